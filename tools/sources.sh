#!/usr/bin/env bash
# Copies src/main/java into <target>/main-src, less the files the README lists as not in the build.
#   sources.sh <project.basedir> <project.build.directory>
# The list stands in README.md between "<!-- not-in-build -->" and "<!-- /not-in-build -->", one
# "- `path`" per line, relative to src/main/java; a path that ends in "/" leaves out a whole folder.
set -euo pipefail
BASE=$1
OUT=$2/main-src
SRC=$BASE/src/main/java
mapfile -t OUTS < <(sed -n '/<!-- not-in-build -->/,/<!-- \/not-in-build -->/p' "$BASE/README.md" \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p')
rm -rf "$OUT"
mkdir -p "$OUT"
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort | while read -r f; do
  for o in "${OUTS[@]}"; do
    case "$o" in
      */) [[ "$f" == "$o"* ]] && continue 2 ;;
      *) [[ "$f" == "$o" ]] && continue 2 ;;
    esac
  done
  mkdir -p "$OUT/$(dirname "$f")"
  cp -p "$f" "$OUT/$f"
done
echo "sources: $(find "$OUT" -type f | wc -l) of $(find . -type f | wc -l) files of src/main/java in the build"
