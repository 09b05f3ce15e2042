#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts (Maven knows no AAR):
# unpacks each AAR's classes onto the class path, links the app's and every AAR's res/ with
# aapt into R classes and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-unpacked
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
packages=()
unpack() {  # $1 aar, $2 where its classes go
  local name dir
  name=$(basename "$1" .aar)
  dir=$X/$name
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$OLDPWD/$1")
  if [[ $name == expandablerecyclerview-* ]]; then
    # Built on the old support library: point its classes at androidx, as Jetifier does.
    printf '%s\n' 'rule android.support.v7.widget.** androidx.recyclerview.widget.@1' \
      'rule android.support.annotation.** androidx.annotation.@1' > "$X/jetifier.rules"
    java -cp "$JARJAR_CLASSPATH" org.pantsbuild.jarjar.Main process "$X/jetifier.rules" \
      "$dir/classes.jar" "$dir/classes-androidx.jar"
    mv "$dir/classes-androidx.jar" "$dir/classes.jar"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$2" && jar xf "$OLDPWD/$jar")
  done
  rm -rf "$2/META-INF"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not read three aapt2-only forms.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}

for aar in $T/aar/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=al.neptun.neptunapp
PROPS
