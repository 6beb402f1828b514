#!/usr/bin/env bash
# Android side of the Maven build (no Gradle, no Android SDK).
#
# Called by maven-antrun-plugin in the generate-sources phase:
#   bash tools/android-res.sh <basedir> <build-dir>
# It reads <build-dir>/android/aars.txt, written just before by
# `dependency:list -DincludeTypes=aar -DoutputAbsoluteArtifactFilename=true`
# (one "group:artifact:aar:version:scope:/abs/path.aar" per line, in Maven's
# resolution order), and then:
#   1. installs Debian's aapt + android-framework-res when they are missing;
#   2. unpacks every AAR into <build-dir>/aar/<scope>/<group>-<artifact>-<version>/;
#   3. copies the classes of classes.jar and libs/*.jar into <build-dir>/classes
#      (compile/provided/runtime/system AARs) or <build-dir>/test-classes (test AARs),
#      so that javac, surefire and Robolectric all see them;
#   4. merges assets (each AAR's, then the app's, which win) into <build-dir>/android/assets;
#   5. runs aapt once: app res/ + every AAR res/ (--auto-add-overlay), linked against
#      framework-res.apk, writing R.java for the app package and, with
#      --extra-packages, for every AAR package (android.support.v7.appcompat.R, ...)
#      into <build-dir>/generated-sources/r, and the compiled resources + assets +
#      binary manifest into <build-dir>/android/resources.ap_;
#   6. writes <build-dir>/test-classes/com/android/tools/test_config.properties,
#      the file Robolectric reads to find the manifest, resource apk and package.
set -euo pipefail

BASEDIR=$(cd "${1:?basedir}" && pwd)
BUILD=${2:?build dir}
mkdir -p "$BUILD"; BUILD=$(cd "$BUILD" && pwd)
LIST=$BUILD/android/aars.txt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
OUT=$BUILD/android
GEN=$BUILD/generated-sources/r
APK=$OUT/resources.ap_
STAMP=$OUT/.done
log() { echo "[android-res] $*"; }

[ -f "$LIST" ] || { echo "[android-res] $LIST missing (dependency:list did not run)" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "[android-res] $MANIFEST missing" >&2; exit 1; }

# 1. Debian packages ---------------------------------------------------------
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  log "installing Debian packages aapt android-framework-res"
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  if ! $SUDO apt-get install -y -q aapt android-framework-res >"$BUILD/apt.log" 2>&1; then
    $SUDO apt-get update -q >>"$BUILD/apt.log" 2>&1
    $SUDO apt-get install -y -q aapt android-framework-res >>"$BUILD/apt.log" 2>&1 \
      || { cat "$BUILD/apt.log" >&2; exit 1; }
  fi
fi

# Up to date? (same AAR list as last time, nothing under src/main/res or
# src/main/assets, the manifest or this script newer than the last run, and the
# outputs are all still there). dependency:list rewrites aars.txt on every build,
# so it is compared by content, not by date.
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$BUILD/classes/.aar-classes" ] \
   && [ -f "$BUILD/test-classes/com/android/tools/test_config.properties" ] \
   && cmp -s "$LIST" "$OUT/aars.last" \
   && [ -z "$(find "$MANIFEST" "$0" $( [ -d "$APP_RES" ] && echo "$APP_RES") \
                 $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$STAMP" -print -quit)" ]; then
  log "up to date"
  exit 0
fi

UNZIP=${UNZIP:-unzip}
unzip_to() {  # unzip_to <zip> <dir>  (Info-ZIP unzip when there, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v "$UNZIP" >/dev/null 2>&1; then "$UNZIP" -q -o "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi
}

# 2.-4. unpack AARs, copy classes, collect res/ dirs, packages, assets ---------
rm -rf "$BUILD/aar" "$OUT/assets" "$OUT/stage" "$GEN" "$APK"
mkdir -p "$BUILD/aar" "$OUT/assets" "$GEN" "$BUILD/classes" "$BUILD/test-classes"
RES_ARGS=()
PKGS=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
APP_PKG=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
n_main=0; n_test=0
while IFS= read -r line; do
  line=${line%% -- *}                      # newer plugins append " -- module x"
  line=$(echo "$line" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//')
  case "$line" in *:aar:*:/*) ;; *) continue ;; esac
  path=${line##*:}; coords=${line%:*}; scope=${coords##*:}
  IFS=: read -r g a _ v _ <<<"$coords"
  dir=$BUILD/aar/$scope/$g-$a-$v
  unzip_to "$path" "$dir"
  case "$scope" in test) dest=$BUILD/test-classes; n_test=$((n_test+1)) ;;
                   *)    dest=$BUILD/classes;      n_main=$((n_main+1)) ;; esac
  stage=$OUT/stage/$g-$a-$v
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$stage"
  done
  if [ -d "$stage" ]; then
    rm -rf "$stage/META-INF"
    cp -R "$stage/." "$dest/"
  fi
  [ "$scope" = test ] && continue          # test AARs: classes only
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  if [ -d "$dir/assets" ]; then cp -R -n "$dir/assets/." "$OUT/assets/" 2>/dev/null || true; fi
done < "$LIST"
# app assets win over library assets
if [ -d "$APP_ASSETS" ]; then cp -R "$APP_ASSETS/." "$OUT/assets/"; fi
rm -rf "$OUT/stage"
touch "$BUILD/classes/.aar-classes"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
log "AARs: $n_main main, $n_test test; res dirs: $(( ${#RES_ARGS[@]} / 2 )); extra R packages: $(echo "$EXTRA" | tr ':' '\n' | grep -c .)"

# 5. aapt ----------------------------------------------------------------------
ASSET_ARGS=()
[ -n "$(ls -A "$OUT/assets")" ] && ASSET_ARGS=(-A "$OUT/assets")
EXTRA_ARGS=()
[ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  "${EXTRA_ARGS[@]}" \
  -J "$GEN" \
  -F "$APK" > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log" >&2; exit 1; }
log "aapt: $(find "$GEN" -name R.java | wc -l) R.java, $APK ($(stat -c %s "$APK") bytes)"

# 6. Robolectric build-system properties -----------------------------------------
CFG=$BUILD/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<PROPS
# written by tools/android-res.sh; read by Robolectric (RobolectricTestRunner)
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
cp "$LIST" "$OUT/aars.last"
touch "$STAMP"
