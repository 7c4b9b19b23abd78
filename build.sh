#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
v=target/public/values
mkdir -p $v
awk -F'[ ;]+' 'BEGIN{print "<resources>"} / class /{t=$6} / int /{n=$5; if(t=="style")gsub(/_/,".",n)
print "<public type=\""t"\" name=\""n"\" id=\""$7"\"/>"} END{print "</resources>"}' src/main/java/com/syrodex/SignHere/R.java >$v/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/res.apk
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
