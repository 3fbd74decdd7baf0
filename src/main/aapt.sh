#!/usr/bin/env bash
# Unpacks the AARs; Debian's aapt compiles their resources and the app's for Robolectric
set -eu
cd target
rm -rf aar gen res && mkdir -p aar gen classes && cp -r ../src/main/res .
awk 'BEGIN {print "<resources>"} / class / {t = $5} t ~ /^(drawable|string)$/ && / = 0x/ && $4 !~ /launcher/ {
  print "<public type=\"" t "\" name=\"" $4 "\" id=\"" substr($6, 1, 10) "\"/>"} END {print "</resources>"}' \
  ../src/main/java/com/mellato/android/coffeedriptimer/R.java > res/values/public.xml
for a in $(sed -n 's/.*:aar=//p' dependencies); do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] || continue
  rm -rf "$d"/res/*-v3[1-9]*
  find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/; s/android:lStar/lStar/' {} +
  res+=" -S $d/res"
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S res $res -F app.ap_ -m -J gen \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package androidx.core --extra-packages ${pkgs#:}
javac -d classes $(find gen -name R.java)
