#!/bin/sh
# Unpacks the AARs that Maven copied into $1/aar, puts their classes on the class path,
# and runs Debian's aapt over the app's and the AARs' resources to make R and the
# resource package that Robolectric reads.
set -e
B="$1"
ROOT="$(cd "$(dirname "$0")" && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar-x" "$B/classes" "$B/aar-test-classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
RES=""
PKGS=""
for aar in "$B"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$B/aar-x/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    case "$name" in
      androidx.test*) dest="$B/aar-test-classes" ;;
      *) dest="$B/classes" ;;
    esac
    if [ -f "$dir/classes.jar" ]; then (cd "$dest" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]); fi
  fi
  case "$name" in androidx.test*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES="$RES -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$pkg"
  fi
done
PKGS="$PKGS:com.android.databinding.library:com.android.databinding.library.baseAdapters"
PKGS="${PKGS#:}"
ASSETS=""
[ -d "$ROOT/src/main/assets" ] && ASSETS="-A $ROOT/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" $RES $ASSETS \
  -I "$FW" -J "$B/generated-sources/r" --extra-packages "$PKGS" \
  -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.cyrania.wmobile
PROPS
