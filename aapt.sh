#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/aar, puts
# their classes on the class paths, and makes R for every package and the resource APK with
# Debian's aapt from src/main/res and the AARs' res.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x generated-sources/r && mkdir -p aar-x/ids/values classes test-classes generated-sources/r
pkgs=com.ipbpmoneytransfer:com.novitypayrecharge
res=()
for aar in aar/*.aar; do
  d=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither aapt2's <id name=".."/> nor a format on an android: attr
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    res+=(-S "$d/res")
  fi
done
for aar in aar-test/*.aar; do
  unzip -qo "$aar" classes.jar -d aar-x/test && unzip -qo aar-x/test/classes.jar -d test-classes
done
# every id the AARs use, declared first, so that their forward @id/ references resolve
{ echo '<resources>'
  cat aar-x/*/R.txt | awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'; } > aar-x/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res -S aar-x/ids "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F resources.ap_
