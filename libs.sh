# Unpacks the libraries from Ivy into target/classes; aapt makes R.
set -e
cd target
for a in libs/*.aar; do unzip -qo $a -d ${a%.aar}; done
for j in libs/*.jar libs/*/classes.jar; do unzip -qo $j -x '*module-info.class' -d classes 2>/dev/null; done
# Debian's aapt knows no <id> tag, its framework no android:lStar.
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' libs/*/res/values/values.xml
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $(for r in libs/*/res; do echo -S $r; done) \
  -J r -F app.ap_ -I /usr/share/android-framework-res/framework-res.apk --extra-packages \
  $(sed -n 's/.*package="\([^"]*\)".*/\1/p' libs/*/AndroidManifest.xml | paste -sd:)
javac -d classes $(find r -name R.java)
