#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:build-classpath
# wrote the project's .aar files (in resolution order) to BUILD/aar/{main,test}.list.
#  1. the compile set: BUILD/src holds a link to every file of src/main/java and stubs/libs, less the files
#     named in out-of-build.txt (and in out-of-build.local.txt, a developer's own, not tracked) and less
#     the first commit's R.java (aapt2 makes R); OUT_OF_BUILD may name another list
#  2. unpacks every AAR afresh; its classes.jar and libs/*.jar go into BUILD/classes (main AARs) or
#     BUILD/test-classes (test-only AARs), so that javac, kotlinc and surefire see them
#  3. rewrites each AAR's res/ for Debian's Android-10 aapt2 (tools/fix-aar-res.pl)
#  4. aapt2 compile + link, with the ids that R.java names pinned (--stable-ids, from tools/stable-ids.pl):
#     R.java of the app package (final ids), R.txt, the binary resource APK BUILD/aar/resources.ap_;
#     run twice: pass 1 finds resources the libraries' R.txt name but nothing defines (placeholders)
#  5. one R.java per library package, from the library's R.txt with the ids of the app's R.txt
#  6. BUILD/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
# Needs Debian packages aapt (has /usr/bin/aapt2), android-framework-res, unzip; perl.
set -euo pipefail
BASEDIR=${1:?basedir}
APP_PACKAGE=${2:?app package}
T=${3:-$BASEDIR/target}
MIN_SDK=21
TARGET_SDK=29
A="$T/aar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MAXSDK=29   # API level of Debian's framework-res.apk; resource folders for newer levels are dropped
GEN="$T/generated-sources/r"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APPRES="${APP_RES:-$BASEDIR/src/main/res}"
SRC="$T/src"

command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. the compile set
rm -rf "$SRC"; mkdir -p "$SRC"
cat "${OUT_OF_BUILD:-$BASEDIR/out-of-build.txt}" $(ls "$BASEDIR/out-of-build.local.txt" 2>/dev/null) | sed 's/#.*//; s/[[:space:]]*$//' \
  | sed '/^$/d' | sort -u > "$T/out-of-build.all"
echo "src/main/java/com/bit/elevator/R.java" >> "$T/out-of-build.all"
(cd "$BASEDIR" && find src/main/java $(ls -d stubs/libs 2>/dev/null) -type f \( -name '*.java' -o -name '*.kt' \)) | sort \
  | { grep -vxF -f "$T/out-of-build.all" || true; } | while read -r f; do
      rel=${f#src/main/java/}; rel=${rel#stubs/libs/}
      mkdir -p "$SRC/$(dirname "$rel")"; ln -s "$BASEDIR/$f" "$SRC/$rel"
    done

rm -rf "$A/unpacked" "$A/flat" "$GEN" "$T/test-classes/backend"   # the backend stand-in and its seed files, copied afresh
mkdir -p "$A/unpacked" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

tr ':' '\n' < "$A/main.list" | sed '/^$/d' > "$A/main.txt"
tr ':' '\n' < "$A/test.list" | sed '/^$/d' > "$A/test.txt"

aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$A/framework-attrs.txt"

R_ARGS=()
mkdir -p "$A/flat"
LIBS=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  d="$A/unpacked/$name"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  if grep -qxF "$aar" "$A/main.txt"; then dest="$T/classes"; else dest="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" || [ $? -eq 1 ]; fi   # 1: a warning, such as an empty jar
  done
  if [ -d "$d/res" ]; then
    perl "$BASEDIR/tools/fix-aar-res.pl" "$d/res" "$MAXSDK" "$A/framework-attrs.txt"
    aapt2 compile --dir "$d/res" -o "$A/flat/$name.zip"
    R_ARGS=(-R "$A/flat/$name.zip" "${R_ARGS[@]}")   # aapt2: the last -R wins, so earlier AARs go last
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then LIBS+=("$pkg=$d/R.txt"); fi
done < "$A/test.txt"

# the ids of the first commit's R.java, pinned
perl "$BASEDIR/tools/stable-ids.pl" "$APP_PACKAGE" "$BASEDIR/src/main/java/com/bit/elevator/R.java" > "$A/stable-ids.txt"

rm -rf "$A/pass1" "$A/placeholder-res"; mkdir -p "$A/pass1/gen"
aapt2 compile --dir "$APPRES" -o "$A/flat/app.zip"
LINK=(aapt2 link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay
      --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" --stable-ids "$A/stable-ids.txt")
"${LINK[@]}" "${R_ARGS[@]}" -R "$A/flat/app.zip" -o "$A/pass1/out.ap_" --java "$A/pass1/gen" \
  --output-text-symbols "$A/pass1/R.txt"
perl "$BASEDIR/tools/gen-lib-r.pl" --placeholders "$A/pass1/R.txt" "$A/placeholder-res" "${LIBS[@]}"
aapt2 compile --dir "$A/placeholder-res" -o "$A/flat/zz-placeholders.zip"
"${LINK[@]}" -R "$A/flat/zz-placeholders.zip" "${R_ARGS[@]}" -R "$A/flat/app.zip" \
  -o "$A/resources.ap_" --java "$GEN" --output-text-symbols "$A/R.txt" --emit-ids "$A/ids.txt"

perl "$BASEDIR/tools/gen-lib-r.pl" "$A/R.txt" "$GEN" "${LIBS[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$A/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PACKAGE
EOP
echo "android-prep: $(find "$SRC" -type l | wc -l) source files in the build, $(wc -l < "$A/test.txt") AARs, ${#LIBS[@]} library R classes"
