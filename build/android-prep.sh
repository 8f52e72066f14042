#!/usr/bin/env bash
# Unpack the .aar files that maven-dependency-plugin copied to target/aars,
# put their classes on the compile classpath (target/classes), and run aapt
# to generate R.java (app + every library package) and target/resources.ap_
# for Robolectric.
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
HERE=$(cd "$(dirname "$0")" && pwd)

# The sources compiled: src/main/java and stubs/java, less the files that
# build/excluded.txt names (one path a line, relative to the checkout; # comments).
SRC=$TARGET/src-included
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE" && find src/main/java $(ls -d stubs/java 2>/dev/null) -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort) > "$TARGET/src-all.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/build/excluded.txt" | sort -u > "$TARGET/src-excluded.txt"
comm -23 "$TARGET/src-all.txt" "$TARGET/src-excluded.txt" | (cd "$BASE" && tar cf - -T -) | (cd "$SRC" && tar xf -)
AARS=$TARGET/aars; EX=$TARGET/aar-exploded; GEN=$TARGET/generated-sources/aapt
CLASSES=$TARGET/classes; COMPAT=$TARGET/aar-fwcompat-res
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$EX" "$CLASSES"
FWATTRS=$TARGET/framework-attrs.txt
[ -s "$FWATTRS" ] || aapt dump resources "$FRAMEWORK" 2>/dev/null \
   | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$FWATTRS"

shopt -s nullglob
res_dirs=(); pkgs=(); asset_args=(); new=0
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar); d=$EX/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"; new=1
    touch "$d/.done"
  fi
  if [ ! -f "$CLASSES/.aar-$name" ]; then      # (re)extract after mvn clean / new aar
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$CLASSES" 2>/dev/null || true
    done
    touch "$CLASSES/.aar-$name"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_dirs+=("$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
done
if true; then  # idempotent, ~1 s
  rm -rf "$COMPAT"; python3 "$HERE/res-downlevel.py" "$FWATTRS" "$COMPAT" "${res_dirs[@]}"
fi
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets" "${asset_args[@]}")

res_args=(-S "$BASE/src/main/res")
for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done
res_args+=(-S "$COMPAT/")
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" "${extra[@]}" -F "$TARGET/resources.ap_"
# field names the library code was compiled against (see res-downlevel.py)
find "$GEN" -name R.java -exec sed -i 's/_fwcompat_/_android_/g' {} +

# Robolectric "build system API" (the file the Android Gradle plugin writes)
mkdir -p "$TARGET/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$MANIFEST" "$TARGET/resources.ap_" > "$TARGET/test-classes/com/android/tools/test_config.properties"
echo "android-prep: ${#res_dirs[@]} library res dirs; R for: ${pkgs[*]:-none}"
