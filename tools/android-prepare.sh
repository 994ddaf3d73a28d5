#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# maven-dependency-plugin:copy-dependencies has copied every AAR
# (direct and transitive, all scopes) to target/aar-files/<groupId>.<artifactId>-<version>.aar.
#  0. unzips each to target/aars/<groupId>.<artifactId>-<version>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) classes into target/classes,
#     which is on javac's, kotlinc's and surefire's class path;
#  2. links src/main/res + every AAR's res/ with aapt (aapt1) against
#     framework-res.apk (API 29): target/resources.ap_ and R.java for the app
#     package and every AAR package (target/generated-sources/aapt);
#  3. writes com/android/tools/test_config.properties into target/test-classes
#     so Robolectric (binary resources) uses that manifest and resource apk;
#  4. links every file of src/main/java and stubs/java but the excluded ones
#     into target/compile-src, the one source root of javac and kotlinc.
# usage: android-prepare.sh <basedir> <builddir> <framework-res.apk> <app package> <excludes>
set -euo pipefail
BASE=$1; OUT=$2; FW=$3; APP_PKG=$4; EXCLUDES=${5:-}
AARS=$OUT/aars
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/aapt
WORK=$OUT/aapt
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$WORK" "$GEN" "$AARS"
# copy-dependencies never deletes: drop the copies when done, so that a version
# changed in the pom leaves no stale AAR behind for the next build
trap 'rm -rf "$OUT/aar-files"' EXIT
mkdir -p "$WORK/res" "$GEN" "$CLASSES" "$AARS"
for a in "$OUT"/aar-files/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$AARS/$n"; unzip -qo "$a" -d "$AARS/$n"
done

pkgs=()
sargs=(-S "$BASE/src/main/res")       # first -S wins in aapt1: the app's own res
for d in "$AARS"/*/; do
  d=${d%/}; name=$(basename "$d")
  # 1. classes (keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
  done
  # 2. package name and res/
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK/res/$name"
    # every AAR names its values file values/values.xml: give each a unique name
    for f in "$WORK/res/$name"/values*/*.xml; do
      [ -f "$f" ] || continue
      # AAPT2-era values that aapt1 rejects:
      #  <id name="x"/>                       -> <item type="id" name="x"/>
      #  <attr format="float" name="android:alpha"/> in a declare-styleable
      #                                       -> <attr name="android:alpha"/>  (framework attrs can't be redefined)
      perl -0pi -e 's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
                    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
                    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g' "$f"
      mv "$f" "$(dirname "$f")/${name}-$(basename "$f")"
    done
    # aapt1 wants an id declared before an "@id/x" reference: AAPT2 did not; "@+id/x" works for both
    find "$WORK/res/$name" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    sargs+=(-S "$WORK/res/$name")
  fi
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES"/META-INF/*.SF "$CLASSES"/META-INF/*.RSA "$CLASSES"/META-INF/*.DSA "$CLASSES/META-INF/versions" "$CLASSES/module-info.class"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${sargs[@]}" "${assets[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_" --extra-packages "$extra"

# 3. Robolectric config (what the Android Gradle plugin writes for includeAndroidResources).
#    Robolectric 4.18.1 reads only these three keys; assets come from the apk (aapt -A).
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: $(ls -d "$AARS"/*/ | wc -l) AARs, R for $APP_PKG + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages"

# 4. the compile set: src/main/java and stubs/java, less the pom's compile.excludes
rm -rf "$OUT/compile-src"; mkdir -p "$OUT/compile-src"
declare -A skip=()
for x in $EXCLUDES; do skip[$x]=1; done
for root in "$BASE/src/main/java" "$BASE/stubs/java"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    [ -n "${skip[$f]:-}" ] && continue
    mkdir -p "$OUT/compile-src/$(dirname "$f")"
    ln -s "$root/$f" "$OUT/compile-src/$f"
  done
done
echo "android-prepare: $(find "$OUT/compile-src" -type l | wc -l) source files in the compile set"
