#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AndroidX/Material AARs that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes and
# generates R for the app and every library package with Debian's aapt. The resources go into
# target/app.ap_, which Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked generated-sources/r
mkdir -p aar-unpacked classes generated-sources/r
resources=()
packages=()
for aar in aar/*.aar; do
  dir="aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d classes -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ]; then
    # aapt1 does not know <id name=...> tags in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' {} +
    resources+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${resources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F app.ap_
