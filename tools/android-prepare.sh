#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# makes the resource table with Debian's aapt, writes the library R classes and Robolectric's test config.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages, besides the AARs' own, whose R class the code imports.
R_PACKAGES="com.simplemobiletools.commons com.welsalia.common com.welsalia.base com.rainy.dialog com.anythink.network.csj com.kwad.sdk"

mkdir -p "$T/aar-unpacked" "$T/classes" "$T/generated-sources/r"
res_args=()
packages=""
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-unpacked/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
        # aapt 1 reads neither <id name=".."/> nor a format on an android: attribute
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
for p in $R_PACKAGES; do packages="$packages:$p"; done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "${packages#:}"
# The app's own R is the committed src/main/java/com/altetec/wenjian/R.java: keep aapt's copy aside for reference only.
mv "$T/generated-sources/r/com/altetec/wenjian/R.java" "$T/aapt-app-R.java.txt"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.altetec.wenjian
CFG
