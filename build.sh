#!/bin/sh -e
# Builds the app and runs its test under Robolectric, in target/.
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
S=
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res $S \
  -I lib/android-all-*.jar -A ../src/main/assets -A $C/assets -J gen -F app.ap_ --extra-packages $P
rm gen/com/torberia/app/R.java
javac -d classes -cp 'lib/*' $(find ../src $C/java gen -name '*.java')
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
java -cp 'classes:lib/*' org.junit.runner.JUnitCore com.torberia.app.MainActivityTest
