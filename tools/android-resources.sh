#!/usr/bin/env bash
# Unpacks the support library AARs that Maven copied into target/aars and runs Debian's aapt once:
# it makes R for the app and for every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/aar-res" "$T/generated-sources/r"

unpack() { # $1 = AAR, $2 = where its classes go
  local name tmp
  name=$(basename "$1" .aar)
  tmp="$T/aar-res/$name"
  mkdir -p "$tmp"
  unzip -qo "$1" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
  done
  return 0
}

for aar in "$T"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-aar-classes"; done
res_args=()
packages=()
for aar in "$T"/aars/main/*.aar; do
  unpack "$aar" "$T/classes"
  dir="$T/aar-res/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
