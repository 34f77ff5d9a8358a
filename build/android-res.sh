#!/usr/bin/env bash
# Android resource + AAR step for a Maven build without the Android SDK or Gradle.
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies has
# copied every AAR file into target/aars/main (compile/runtime scope) or target/aars/test (test scope).
#   1. unzips each AAR to target/aars/x/<name>/, and its classes.jar (+ libs/*.jar) into target/classes or target/test-classes
#   2. links app + library resources with Debian's aapt against framework-res.apk (Android 10)
#      -> target/aapt/resources.ap_, R.java for the app and every library package that has resources
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# usage: android-res.sh <basedir> <builddir> <app-package> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; FW=${4:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aars; WORK=$OUT/aapt; GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/res" "$WORK/assets" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

# 0. the sources that compile: src/main/java less the files listed in build/excluded-sources.txt
rm -rf "$OUT/main-src"; cp -r "$BASE/src/main/java" "$OUT/main-src"
sed '/^#/d' "$BASE/build/excluded-sources.txt" | while read -r f; do [ -z "$f" ] || rm -f "$OUT/main-src/$f"; done

# 1. AAR classes onto the class path (main AARs -> target/classes, test-only AARs -> target/test-classes)
rm -rf "$AARS/x"
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  for aar in "$AARS/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$AARS/x/$scope/$(basename "$aar" .aar)/; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$dest"; fi
    done
  done
done

# 2a. framework attributes known to aapt's framework-res.apk (API 29); newer android: attrs get stripped
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$WORK/fw-attrs.txt"

# 2b. collect library res dirs + packages (app res first = highest priority)
cp -r "$BASE/src/main/res" "$WORK/res/000-app"
RES_ARGS=(-S "$WORK/res/000-app")
PKGS=()
i=0
for d in "$AARS"/x/main/*/ "$AARS"/x/test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    i=$((i+1)); r=$WORK/res/$(printf %03d $i)-$(basename "$d")
    cp -r "$d/res" "$r"
    RES_ARGS+=(-S "$r")
    # only packages whose AAR declares resources need an R class
    if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
done
# 2c. manifest used for linking and for Robolectric: app manifest + <activity> entries of test-only AARs
#     (ui-test-manifest declares androidx.activity.ComponentActivity for createComposeRule)
MAN=$WORK/AndroidManifest.xml
EXTRA=$WORK/extra-activities.xml; : > "$EXTRA"
for m in "$AARS"/x/test/*/AndroidManifest.xml; do
  if [ -f "$m" ]; then awk '/<activity/{f=1;o=1} f{print; if(o){if(/\/>/)f=0; else if(/>/)o=0} else if(/<\/activity>/)f=0}' "$m" >> "$EXTRA"; fi
done
awk -v extra="$EXTRA" '/<\/application>/{while((getline l < extra)>0) print l} {print}' "$BASE/src/main/AndroidManifest.xml" > "$MAN"
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$WORK/assets/"; fi

# aapt2-only shorthand -> aapt1 form: <id name="x"/> -> <item type="id" name="x"/>
find "$WORK/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
# strip references to android: attributes that Android 10's framework-res does not define (e.g. android:lStar,
# android:dataExtractionRules), in the copies of app + library res and in the manifest copy
grep -rhoE 'android:[A-Za-z0-9_]+' "$WORK/res" "$MAN" --include='*.xml' | sed 's/android://' | sort -u > "$WORK/used-attrs.txt"
comm -23 "$WORK/used-attrs.txt" "$WORK/fw-attrs.txt" > "$WORK/unknown-attrs.txt"
# (names that are not attributes, e.g. android:color/white, also land here; only attribute uses are stripped)
if [ -s "$WORK/unknown-attrs.txt" ]; then
  alt=$(paste -sd'|' "$WORK/unknown-attrs.txt")
  find "$WORK/res" "$MAN" -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e "/<attr name=\"android:($alt)\"[^>]*\/>/d" \
    -e "/<item name=\"android:($alt)\">.*<\/item>/d" \
    -e "s/[[:space:]]+android:($alt)=\"[^\"]*\"//g"
fi

# 2d. link
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$MAN" -I "$FW" "${RES_ARGS[@]}" -A "$WORK/assets" \
  -J "$GEN" --extra-packages "$EXTRA_PKGS" \
  --output-text-symbols "$WORK" -F "$WORK/resources.ap_" > "$WORK/aapt.log" 2>&1 \
  || { cat "$WORK/aapt.log" >&2; exit 1; }

# 3. Robolectric binary-resources config
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$WORK/resources.ap_
android_merged_manifest=$MAN
android_merged_assets=$WORK/assets
android_custom_package=$APP_PKG
EOF
echo "android-res: $(ls "$AARS"/x/main | wc -l) main AARs, $(ls "$AARS"/x/test 2>/dev/null | wc -l) test AARs, ${#RES_ARGS[@]} res args, $(echo "$EXTRA_PKGS" | tr ':' '\n' | grep -c .) library R packages"
