#!/usr/bin/env bash
# Links the app's resources with every unpacked AAR's res/ using Debian's aapt 10
# (framework API 29) and writes:
#   <build dir>/generated-sources/r/**/R.java   R of the app and of every library that has resources
#   <build dir>/squishedpea.ap_                  resource apk (resources.arsc + compiled XML) for Robolectric
# Usage: aapt-package.sh <basedir> <build dir> <dir with one unpacked AAR per subfolder>
set -euo pipefail
BASE=$1; OUT=$2; AARS=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: run ./setup.sh" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: run ./setup.sh" >&2; exit 1; }

# aapt 1 predates some things that aapt2-era resources use: scripts/aapt1-compat.py rewrites a res folder in
# place (see there). It needs the list of attrs that the linked framework (API 29) has.
FWATTRS=$OUT/framework-attrs.txt
if [ ! -s "$FWATTRS" ]; then
  mkdir -p "$OUT"
  aapt dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's|.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z_0-9]*\).*|\1|p' | sort -u > "$FWATTRS"
fi
aapt1_compat() { python3 "$(dirname "$0")/aapt1-compat.py" "$FWATTRS" "$@"; }

# The app's res is staged (copied) before the fixes, and aapt 1 knows no res/navigation folder:
# graphs move to res/xml and values get <item type="navigation" name="X">@xml/X</item>,
# so R.navigation.X and @navigation/X keep working.
stage_res() {
  local src=$1 dst=$2 d q f n
  rm -rf "$dst"; mkdir -p "$(dirname "$dst")"; cp -R "$src" "$dst"
  local names=()
  for d in "$dst"/navigation*; do
    [ -d "$d" ] || continue
    q=${d##*/navigation}
    mkdir -p "$dst/xml$q"
    for f in "$d"/*.xml; do
      n=$(basename "$f" .xml)
      if [ -e "$dst/xml$q/$n.xml" ]; then echo "res/xml$q/$n.xml and res/navigation$q/$n.xml clash" >&2; exit 1; fi
      mv "$f" "$dst/xml$q/"
      names+=("$n")
    done
    rmdir "$d"
  done
  if [ ${#names[@]} -gt 0 ]; then
    mkdir -p "$dst/values"
    {
      echo '<?xml version="1.0" encoding="utf-8"?>'
      echo '<resources>'
      printf '%s\n' "${names[@]}" | sort -u | sed 's|.*|    <item type="navigation" name="&">@xml/&</item>|'
      echo '</resources>'
    } > "$dst/values/zz_navigation_aliases.xml"
  fi
  aapt1_compat "$dst"
}

RDIR=$OUT/generated-sources/r
SYMS=$OUT/r-symbols
rm -rf "$RDIR" "$SYMS"; mkdir -p "$RDIR" "$SYMS"
stage_res "$BASE/src/main/res" "$OUT/res-staged/app"

# App res first: with several -S, aapt 1 gives the first match precedence.
args=(-S "$OUT/res-staged/app")
libs=()
shopt -s nullglob
for lib in "$AARS"/*/; do
  lib=${lib%/}
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    # unpacked AARs are rewritten once, in place (unpack-aars.sh re-extracts a changed AAR)
    [ -f "$lib/.aapt1-compat" ] || { aapt1_compat "$lib/res"; touch "$lib/.aapt1-compat"; }
    args+=(-S "$lib/res")
  fi
  [ -s "$lib/R.txt" ] && libs+=("$lib")
done
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${args[@]}" "${assets[@]}" \
  -J "$RDIR" \
  --output-text-symbols "$SYMS" \
  -F "$OUT/squishedpea.ap_"

# R of each library package whose R.txt is not empty (its code reads its own R class): only the symbols
# that its R.txt lists, with the ids and styleable indexes of the linked app, as AGP does. (aapt's
# --extra-packages would copy the whole app R into every package: 1.4M lines here instead of 63k.)
declare -A rtxt=()
for lib in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && rtxt[$pkg]+="$lib/R.txt"$'\n'
done
for pkg in "${!rtxt[@]}"; do
  dir=$RDIR/${pkg//.//}
  mkdir -p "$dir"
  mapfile -t files < <(printf '%s' "${rtxt[$pkg]}")
  awk -v pkg="$pkg" '
    function rest(line) { sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); return line }
    NR == FNR { full[$2 " " $3] = rest($0); next }
    { key = $2 " " $3
      if (!(key in full)) {
        # a framework attr that API 29 lacks was dropped from the styleable: take the same-named app attr index
        alt = key; sub(/_android_/, "_", alt)
        if ($2 == "styleable" && alt != key && (alt in full)) full[key] = full[alt]
        else { missing++; next }
      }
      if ($2 != cur) { if (cur != "") print "  }"; print "  public static final class " $2 " {"; cur = $2 }
      print "    public static final " $1 " " $3 " = " full[key] ";" }
    BEGIN { print "package " pkg ";\n\npublic final class R {" }
    END { if (cur != "") print "  }"; print "}"
          if (missing) printf "%s: %d R.txt symbols not linked (resources of older versions of its dependencies)\n", pkg, missing > "/dev/stderr" }
  ' "$SYMS/R.txt" <(sort -s -u -k2,3 "${files[@]}") > "$dir/R.java" 2>>"$SYMS/unlinked.txt"
done
echo "aapt: $(( ${#args[@]} / 2 )) res folders, R for the app and ${#rtxt[@]} library packages -> $OUT/squishedpea.ap_"
[ -s "$SYMS/unlinked.txt" ] && echo "aapt: some library R.txt symbols are not linked, see $SYMS/unlinked.txt"
true
