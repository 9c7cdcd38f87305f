#!/usr/bin/env bash
# Unzips the AARs that Maven copied (target/aar/{main,all}), puts their classes on the class
# path, and has Debian's aapt make R (and the resource apk Robolectric reads) from src/main/res
# and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
while IFS= read -r aar; do
  rel=${aar#"$t"/aar/all/}
  dir=$t/aar-unzipped/${rel%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -f "$t/aar/main/$rel" ]; then out=$t/classes; else out=$t/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]  # 11: no META-INF to leave out
    done
  fi
  [ -f "$t/aar/main/$rel" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(find $t/aar/all -name '*.aar' | sort)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# aapt leaves out the R of the last extra package, so the list ends with a ':'.
extra="$(IFS=:; echo "${pkgs[*]}"):"
printf '%s\n' "$extra" "${res[@]}" > $t/aapt-args.txt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $fw \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
# The first commit holds wsr/kp/Manifest.java itself.
rm -f $t/generated-sources/r/wsr/kp/Manifest.java
