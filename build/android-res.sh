#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml): unpacks the AARs that Maven copied,
# puts their classes where javac, kotlinc and surefire see them, makes R with Debian's aapt from
# src/main/res and the AARs' res, and tells Robolectric where the resource APK and manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"

unpack() { # unpack <aar> <classes dir>; prints the AAR's package and res dir
    local aar=$1 out=$2 d
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
        # aapt v1 rejects <id name="x"/> in values: write them as items.
        if [ -d "$d/res" ]; then
            { grep -rl '<id name=' "$d/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
        fi
        touch "$d/.done"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        # 11: an excluded name was not in the jar
        unzip -q -o "$j" -d "$out" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
    done
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then echo "$pkg $d/res"; fi
}

res=(); pkgs=()
for aar in "$T"/aars/main/*.aar; do
    while read -r pkg dir; do res+=(-S "$dir"); pkgs+=("$pkg"); done < <(unpack "$aar" "$T/classes")
done
for aar in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes" > /dev/null
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" "${assets[@]}" -F "$T/app.ap_"

base=$(cd "$T" && pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$base/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.evvodor.djsLs
EOF
