#!/usr/bin/env bash
# Makes R.java for the app and for every unpacked AAR's package, and the resource package
# (resources.ap_) that Robolectric reads in its binary resources mode.
# Usage: build/aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
res=()
[ -d "$root/src/main/res" ] && res+=(-S "$root/src/main/res")
assets=()
[ -d "$root/src/main/assets" ] && assets+=(-A "$root/src/main/assets")
packages=()
# typekit declares the attr "font" as a string, support-compat as a reference; aapt takes one
# definition, so typekit's styleable uses support-compat's attr.
sed -i 's/<attr format="string" name="font"\/>/<attr name="font"\/>/' "$target"/aar/*typekit-*/res/values/values.xml
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The app keeps its own Manifest class (co.dalmeria.satya.Manifest) in its sources.
rm -f "$target/generated-sources/r/co/dalmeria/satya/Manifest.java"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=co.dalmeria.satya
EOF
