# Run by Maven once Ivy has put the Android libraries in target/libs/<class path folder>: unpacks
# their classes into that folder, and has aapt make the R classes, for the app and each library,
# and the resource table that Robolectric loads.
set -e
cd target
for c in classes test-classes; do
  for a in libs/$c/*.aar; do unzip -qo $a -d ${a%.aar}; done
  for j in libs/$c/*.jar libs/$c/*/classes.jar; do unzip -qo $j -x '*module-info.class' -d $c 2>/dev/null; done
done
# aapt 1 knows no <id> tag, and Debian's Android 10 framework no android:lStar.
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' libs/test-classes/*/res/values/values.xml
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(for r in libs/test-classes/*/res; do echo -S $r; done) -J r -F app.ap_ \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages \
  $(sed -n 's/.*package="\([^"]*\)".*/\1/p' libs/test-classes/*/AndroidManifest.xml | paste -sd:)
javac -d classes $(find r -name R.java)
