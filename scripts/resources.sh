#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes, their
# resources beside them) and runs aapt over the app's and the libraries' resources: it writes R
# for every package to target/generated-sources/r, the resource table to target/resources.ap_,
# and the file by which Robolectric finds both.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() packages=()
for aar in "$t"/aar/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
  [ ! -f "$d/classes.jar" ] || unzip -qn "$d/classes.jar" -d "$t/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J "$t/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=in.co.jalbetec
PROPS
