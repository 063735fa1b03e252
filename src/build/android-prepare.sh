#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#   usage: android-prepare.sh <basedir> <builddir> <app-package> <framework-res.apk> [extra-app-R-packages] [excluded sources]
#          extra-app-R-packages: optional, ':'-separated packages that get a full copy of the app R
#          (e.g. when code uses both <manifest package>.R and another package's R)
#          excluded sources: whitespace-separated paths under src/main/java that are left out of target/app-src
# 1. unzip every AAR copied by dependency:copy-dependencies (target/aar-files/*.aar) to target/aars/NAME/
# 2. merge each AAR's classes.jar and libs/*.jar into target/classes, which Maven puts on the
#    Kotlin/Java compile classpath and on the test classpath
# 3. aapt (v1, Debian) against framework-res.apk (API 29):
#      target/generated-sources/aapt/**/R.java  for the app package and every AAR package with an R
#      target/app-resources.ap_                 resources.arsc + compiled res + manifest + assets,
#                                               read by Robolectric (binary resources mode)
# needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
base=$1 build=$2 pkg=$3 fw=$4 app_extra=${5:-} excluded=${6:-}

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

aars=$build/aars classes=$build/classes gen=$build/generated-sources/aapt
rm -rf "$aars" "$gen"; mkdir -p "$aars" "$classes" "$gen"

# 0: the sources that are compiled: src/main/java less the excluded files
rm -rf "$build/app-src"; cp -r "$base/src/main/java" "$build/app-src"
for f in $excluded; do rm -f "$build/app-src/$f"; done

# 1 + 2
shopt -s nullglob
for f in "$build"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -d "$classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF'
    fi
  done
  # aapt v1 compatibility of AAR values written by newer AGP versions:
  #  - <id name="x"/>  -> <item type="id" name="x"/>        (lifecycle 2.6, savedstate 1.2: "Found tag id where item is expected")
  #  - <attr format=".." name="android:x"/> inside declare-styleable -> drop format
  #                                                          (constraintlayout 2.1.x: "Attribute android:translationX has already been defined")
  for v in "$d"/res/values*/*.xml; do
    sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
           -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
           -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' "$v"
  done
done

# 3: app res first, then each AAR's res as an overlay (--auto-add-overlay).
res_args=(-S "$base/src/main/res")
libs=()   # "package<TAB>R.txt" of every AAR whose R.txt is not empty: it needs its own R class at run time
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(awk 'match($0, /[[:space:]]package="[^"]*"/) { s = substr($0, RSTART, RLENGTH)
               sub(/.*package="/, "", s); sub(/"$/, "", s); print s; exit }' "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$pkg" ]; then libs+=("$p"$'\t'"$d/R.txt"); fi
  fi
done

# aapt v1 can't resolve "@id/x" when "@+id/x" comes later in the same file (aapt2 can; material 1.4.0
# layouts do this). Declare every id listed in any AAR's R.txt in one extra overlay dir.
idsdir=$build/aapt-ids/res/values
mkdir -p "$idsdir"
rtxts=("$aars"/*/R.txt)
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  if [ ${#rtxts[@]} -gt 0 ]; then
    awk '$1=="int" && $2=="id" {print $3}' "${rtxts[@]}" | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  fi
  echo '</resources>'; } > "$idsdir/aar_ids.xml"
res_args+=(-S "$build/aapt-ids/res")

asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets"); fi

mkdir -p "$build/aapt-symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" --output-text-symbols "$build/aapt-symbols" ${app_extra:+--extra-packages "$app_extra"} \
  -F "$build/app-resources.ap_"

# R.java for each library package = the app's final ids (aapt-symbols/R.txt) restricted to the symbols
# listed in that library's own R.txt (what AGP does). Same ids as aapt --extra-packages, but ~20x less
# Java source to compile than one full copy of R per package.
declare -A seen
for entry in "${libs[@]}"; do
  lp=${entry%%$'\t'*} ltxt=${entry#*$'\t'}
  out=$gen/${lp//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # several AARs can share a package (merge their symbol lists)
  if [ -n "${seen[$lp]:-}" ]; then cat "$ltxt" >> "${seen[$lp]}"; else cp "$ltxt" "$build/aapt-symbols/$lp.txt"; seen[$lp]=$build/aapt-symbols/$lp.txt; fi
done
missing=0
for lp in "${!seen[@]}"; do
  out=$gen/${lp//.//}/R.java
  { printf 'package %s;\n\n/** Generated by android-prepare.sh: app ids restricted to the symbols of this library. */\n' "$lp"
    printf 'public final class R {\n'
    awk -v missing_file="$build/aapt-symbols/$lp.missing" '
      FNR==NR { want[$2" "$3]=1; next }                   # library R.txt lines: int|int[] TYPE NAME VALUE
      ($2" "$3) in want {                                 # app R.txt lines (grouped by type)
        if ($2 != type) { if (type != "") print "  }"; type=$2; print "  public static final class " type " {" }
        if ($1 == "int[]") { v=$0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" }
        else print "    public static final int " $3 " = " $4 ";"
        found[$2" "$3]=1
      }
      END { if (type != "") print "  }"; print "}"; for (k in want) if (!(k in found)) print k > missing_file }
    ' "${seen[$lp]}" "$build/aapt-symbols/R.txt"
  } > "$out"
  if [ -s "$build/aapt-symbols/$lp.missing" ]; then
    missing=$((missing + $(wc -l < "$build/aapt-symbols/$lp.missing")))
  fi
done

echo "android-prepare: $(ls "$aars" | wc -l) AARs; $(( ${#res_args[@]} / 2 )) res dirs;" \
     "R.java for $pkg + ${#seen[@]} library packages ($missing library symbols not in the app table," \
     "see target/aapt-symbols/*.missing); $build/app-resources.ap_"
