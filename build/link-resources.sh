#!/usr/bin/env bash
# Called by Maven (antrun, initialize): unpacks the AARs that copy-dependencies put in target/aars
# and target/test-aars, puts their classes on the class path, and links all resources with aapt.
set -euo pipefail
t=target
framework_res=$1
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
pkgs=com.dratanex.common
res=()
for f in $t/aars/*.aar $t/test-aars/*.aar; do
  [ -e "$f" ] || continue
  case $f in $t/test-aars/*) [ -e $t/aars/$(basename "$f") ] && continue ;; esac
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  out=$t/classes
  case $f in $t/test-aars/*) out=$t/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ -d "$d/res" ]; then
    # this aapt knows no <id name="x"/> in values files
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name=("[^"]*")[^>]*/>#<item type="id" name=\1/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs=$pkgs:$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$pkgs" \
  -J $t/generated-sources/r -F $t/resources.ap_
