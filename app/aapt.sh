#!/bin/bash
# Links the app's res with every AAR's res through Debian's aapt: R.java for the app, com.demo.ads and
# every AAR package (compiled here into target/classes), and the resource APK that Robolectric reads.
set -e
root=$1; libs=$2; out=$3
gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
for d in "$libs"/res/*/; do res+=(-S "$d"); done
pkgs=$(sort -u "$libs/packages.txt" | grep -v '^com.teltavik.onreading$' | tr '\n' ':')com.demo.ads
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" \
  -F "$out/resources.ap_"
find "$gen" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$out/classes" @"$out/r-sources.txt"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.teltavik.onreading
PROPS
