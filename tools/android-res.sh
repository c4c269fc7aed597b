#!/usr/bin/env bash
# Android resources for a plain-Maven build, run by exec-maven-plugin in generate-sources:
#   android-res.sh <basedir> <runtime AARs, ':'-separated> <all AARs incl. test scope, ':'-separated>
# 1. installs Debian's aapt + framework-res (API 29) if missing (needs root, as on CI)
# 2. unpacks every AAR once: classes.jar (+ libs/*.jar) into target/classes (runtime AARs) or
#    target/test-classes (test-only AARs such as androidx.test:monitor); res/ + manifest kept
# 3. writes target/gen-res/values/public.xml from the hand-kept R.java so aapt keeps its ids
# 4. aapt: app res + AAR res -> target/resources.ap_ and the R classes of all library packages
# 5. checks aapt's ids for the app against R.java, drops aapt's app R.java (R.java stays hand-kept)
# 6. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
set -euo pipefail
B=$1; MAIN=${2:-}; ALL=${3:-}
T=$B/target; RES=$B/src/main/res; FW=/usr/share/android-framework-res/framework-res.apk
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
RJAVA=$B/src/main/java/${PKG//.//}/R.java

if ! command -v aapt >/dev/null || [ ! -f $FW ] || ! command -v unzip >/dev/null; then
  echo "[android-res] apt-get install aapt android-framework-res unzip" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/gen-res/values"
RES_ARGS=(); EXTRA=()
for aar in ${ALL//:/ }; do
  d=$T/aar/$(basename "$aar" .aar)
  case ":$MAIN:" in *":$aar:"*) cls=$T/classes; lib=1 ;; *) cls=$T/test-classes; lib=0 ;; esac
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$cls"; fi; done
    # aapt 1 knows no <id name=".."/> shorthand and rejects format= on android: attrs in declare-styleable;
    # android:lStar (API 31, core >= 1.7) is unknown to framework-res 29: a local attr keeps the R field name
    if [ -d "$d/res" ]; then find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +; fi
    touch "$d/.done"
  fi
  [ $lib = 1 ] || continue
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then EXTRA+=("$p"); fi
done

# What the app's res defines ("type name"), to map R names back (Theme_X -> Theme.X) and skip the missing
{ for f in "$RES"/*/*; do
    [ -f "$f" ] || continue; t=$(basename "$(dirname "$f")"); t=${t%%-*}; n=$(basename "$f")
    [ "$t" = values ] || echo "$t ${n%%.*}"; done
  cat "$RES"/values*/*.xml 2>/dev/null | grep -oE '<[a-z-]+( type="[a-z]+")? name="[^"]+"' | sed -E \
    -e 's/^<(string|integer)-array/<array/' -e 's/^<item type="([a-z]+)"/<\1/' -e 's/^<([a-z-]+) name="([^"]+)"/\1 \2/'
} > "$T/res-inventory.txt" || true
# aapt 1 aborts unless type attr has id 0x01 ("First type is not attr!"): if R.java puts another
# type at 0x7f01, that type is built at a free type id SWAP and the two ids are swapped back after aapt.
SWAP=$(grep -oiE '0x7f[0-9a-f]{6}' "$RJAVA" | cut -c5-6 | tr A-F a-f | sort -u | awk '
  $1 == "01" { one = 1 } { used[$1] = 1 }
  END { if (one) for (i = 2; i < 256; i++) if (!(sprintf("%02x", i) in used)) { printf "%02x", i; exit } }')
rm -f "$T/res-missing.txt"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk -v swap="$SWAP" -v missing="$T/res-missing.txt" '
    FILENAME == ARGV[1] { k = $2; gsub(/\./, "_", k); real[$1 "/" k] = $2; next }
    /static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i+1); sub(/\{.*/, "", type) }
    /static (final )?int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+;/ {
      line = $0; sub(/.*int /, "", line); name = line; sub(/ *=.*/, "", name)
      id = tolower(line); sub(/.*= */, "", id); sub(/;.*/, "", id)
      if (swap != "" && substr(id, 1, 6) == "0x7f01") id = "0x7f" swap substr(id, 7)
      if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name  # @+id in layouts comes too late for aapt
      else if ((type "/" name) in real) name = real[type "/" name]
      else { print type "." name > missing; next }
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id }' "$T/res-inventory.txt" "$RJAVA"
  echo '</resources>'; } > "$T/gen-res/values/public.xml"
touch "$T/res-missing.txt"
if [ -s "$T/res-missing.txt" ]; then
  echo "[android-res] WARNING: $(wc -l < "$T/res-missing.txt") R.java ids have no resource in src/main/res (target/res-missing.txt)" >&2
fi

ASSETS=(); if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
APPRES=(); if [ -d "$RES" ]; then APPRES=(-S "$RES"); fi
rm -rf "$T/gen-aapt"; mkdir -p "$T/gen-aapt"
aapt package -f -m --auto-add-overlay --non-constant-id -M "$B/src/main/AndroidManifest.xml" -I $FW \
  "${ASSETS[@]}" -S "$T/gen-res" "${APPRES[@]}" "${RES_ARGS[@]}" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" -J "$T/gen-aapt" -F "$T/resources.ap_"
if [ -n "$SWAP" ]; then
  java "$B/tools/ResTypeSwap.java" "$T/resources.ap_" "$T/resources.swap" 01 "$SWAP"
  mv "$T/resources.swap" "$T/resources.ap_"
  find "$T/gen-aapt" -name R.java -exec sed -i -e "s/0x7f01/0x7fXX/g; s/0x7f$SWAP/0x7f01/g; s/0x7fXX/0x7f$SWAP/g" {} +
fi

# the app's R.java stays hand-kept: every id it has (with a resource) must be what aapt assigned
APP_R=$T/gen-aapt/${PKG//.//}/R.java
ids() { awk '/class [a-z]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i+1) }
  /int [A-Za-z0-9_]+ *= *0x/ { l = $0; sub(/.*int /, "", l); gsub(/[ ;]/, "", l); print t "." tolower(l) }' "$1" | sort; }
WRONG=$(comm -23 <(ids "$RJAVA" | awk -F= 'FILENAME == ARGV[1] { m[tolower($0)]; next } !($1 in m)' "$T/res-missing.txt" -) <(ids "$APP_R"))
if [ -n "$WRONG" ]; then echo "[android-res] aapt did not keep these R.java ids:" >&2; echo "$WRONG" >&2; exit 1; fi
rm "$APP_R"
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources"; mv "$T/gen-aapt" "$T/generated-sources/aapt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "[android-res] $(ls "$T/aar" | wc -l) AARs, ${#EXTRA[@]} library R classes, $(stat -c %s "$T/resources.ap_") bytes resources.ap_"
