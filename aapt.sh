#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin). "main": unpacks the AARs listed in target/aars.txt, puts their
# classes into target/classes and links the app's and the libraries' res with Debian's aapt into R
# (target/generated-sources/r) and target/resources.ap_, which Robolectric reads: the app's assets
# inside, and the tests' own (a GIF wallpaper), since Robolectric reads assets from it alone.
# "test": puts the classes of the test-scope AARs (androidx.test:monitor) into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")"
mode=${1:-main}
out=target/aars
mkdir -p $out target/classes target/test-classes
if [ "$mode" = test ]; then
  list=target/test-aars.txt classes=target/test-classes
else
  list=target/aars.txt classes=target/classes
fi
res_args=() packages=()
IFS=: read -ra aars < "$list" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  # the test scope lists the main AARs too: their classes are in target/classes already
  [ "$mode" = test ] && grep -qF "$aar" target/aars.txt && continue
  dir=$out/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt v1 refuses three things in these libraries' res: rewrite the unpacked copies.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || true
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ "$mode" = test ] && exit 0
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -A src/test/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
