#!/bin/bash
# Unpacks every AAR in $1/aar: classes.jar and libs/*.jar into $1/classes, res/ into $1/res/<name>,
# and writes the packages of the AARs that have resources to $1/packages.txt (for aapt --extra-packages).
set -e
out=$1
mkdir -p "$out/classes" "$out/res"
: > "$out/packages.txt"
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$out/aar-x/$name"
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    rm -rf "$out/res/$name"; cp -r "$tmp/res" "$out/res/$name"
    # Debian's aapt takes <item type="id"> but not <id>, and its framework-res (API 29) has no lStar.
    find "$out/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$out/packages.txt"
  fi
done
