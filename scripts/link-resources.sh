#!/usr/bin/env bash
# Links the app's and the libraries' resources with Debian's aapt2 (no Android SDK here), for Maven's
# generate-sources phase. Usage: link-resources.sh <folder of copied AARs> <target folder>
#  - unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, which compile and tests see;
#  - compiles every res/ tree (material's <macro>s inlined: aapt2 2.19 can't read them);
#  - links them with ids fixed to those of the given R.java files (--stable-ids), writing an R.java for
#    each library package into target/generated-sources/r (the given R classes stay the only ones of
#    their packages);
#  - writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
aars=$1
target=$2
root=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aapt
app_package=com.json.viewer.json.editor.file.opener

rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/unpacked" "$work/compiled" "$work/java" "$target/classes" "$target/generated-sources/r" \
    "$target/test-config/com/android/tools"

# Framework resources for -I: android-all 13's resources.arsc and manifest, stored in an apk of their own.
(cd "$work" && unzip -q -o "$target/framework/android-all-13.jar" resources.arsc AndroidManifest.xml \
    && zip -q -0 framework.apk resources.arsc AndroidManifest.xml)

packages=()
overlays=()
for aar in "$aars"/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        if grep -rlq '<macro' "$dir/res"; then
            # Inline each @macro/NAME with its value, then drop the <macro> elements.
            perl -0777 -ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' \
                "$dir"/res/values/*.xml > "$dir/macros.tsv"
            grep -rl '@macro/' "$dir/res" | while read -r f; do
                perl -i -pe 'BEGIN { open(M, "<", "'"$dir"'/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
                             s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge' "$f"
            done
            perl -0777 -i -pe 's/\s*<macro name="[^"]+">[^<]*<\/macro>//g' "$dir"/res/values/*.xml
        fi
        aapt2 compile --dir "$dir/res" -o "$work/compiled/$name.zip"
        overlays+=(-R "$work/compiled/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt2 compile --dir "$root/src/main/res" -o "$work/compiled/app.zip"

# Stable ids: every constant of the given R.java files keeps its value.
find "$root/src/main/java" -name R.java -print0 | xargs -0 perl -ne '
    $type = $1 if /static final class (\w+)/;
    print "'"$app_package"':$type/$1 = $2\n" if $type ne "styleable" && /static int (\w+) = (0x7f[0-9a-f]{6});/;' \
    | sort -u > "$work/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$work/app.ap_" -I "$work/framework.apk" --manifest "$root/src/main/AndroidManifest.xml" \
    "${overlays[@]}" "$work/compiled/app.zip" --auto-add-overlay --non-final-ids \
    --stable-ids "$work/stable-ids.txt" --java "$work/java" --extra-packages "$extra" \
    --min-sdk-version 24 --target-sdk-version 34 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -f "$work/app.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }

# Library R classes only: the app's and the given packages keep their own R.java.
(cd "$work/java" && find . -name R.java | grep -v -e "^./com/json/viewer/json/editor/file/opener/R.java" \
    -e "^./com/obvaria/jsonview/" -e "^./de/zalrilor/" | while read -r f; do install -D -m 644 "$f" "$target/generated-sources/r/$f"; done)

cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$work/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=$app_package
EOF
