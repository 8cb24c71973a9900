#!/bin/bash
# Run by the build (generate-sources), after the AARs are copied into target/aars (see pom.xml);
# it is also the way to check src/main/res: mvn -q initialize once, then bash scripts/prepare.sh
#  0. each AAR is unzipped where it was copied (once)
#  1. target/app-src = src/main/java + stubs/, less the files listed in build-excluded.tsv
#  2. Debian's aapt (v1) links src/main/res with every AAR's res (made aapt-v1-readable by fixres.py):
#     R.java for the app and each AAR package, and the resources apk (with src/main/assets) that Robolectric reads
#  3. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target

for d in "$T"/aars/*/; do
  [ -f "$d.unpacked" ] && continue
  mv "$d/classes.jar" "$d/aar.zip"
  unzip -q -o -DD "$d/aar.zip" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  rm "$d/aar.zip"
  # a resource-only AAR: an empty jar keeps its system-scope entry valid
  [ -f "$d/classes.jar" ] || python3 -c "import zipfile,sys; zipfile.ZipFile(sys.argv[1],'w').close()" "$d/classes.jar"
  touch "$d.unpacked"
done

rm -rf "$T/app-src"
cp -al src/main/java "$T/app-src"
[ -d stubs/src ] && cp -al stubs/src/. "$T/app-src/"
{ cut -f1 build-excluded.tsv | grep '^src/main/java/' || true; } | sed "s|^src/main/java/|$T/app-src/|" | xargs -r rm -f
# The data-binding mappers are generated code: written here for the binding classes that are in the build
# (a layout whose binding is still out of the build gets no binding, as a mapper without it would give).
python3 - "$T/app-src" <<'PY'
import os, re, sys
out = sys.argv[1]; pk = 'app/velronia/in/countrydelight'
src = open('src/main/java/%s/DataBinderMapperImpl.java' % pk).read()
def here(m):
    return m.group(0) if os.path.exists('%s/%s/databinding/%s.java' % (out, pk, m.group(1))) else 'return null;'
src = re.sub(r'return new (\w+BindingImpl)\([^;]*\);', here, src)
src = re.sub(r'^import app\.velronia\.in\.countrydelight\.databinding\.(\w+BindingImpl);\n',
             lambda m: m.group(0) if os.path.exists('%s/%s/databinding/%s.java' % (out, pk, m.group(1))) else '', src, flags=re.M)
open('%s/%s/DataBinderMapperImpl.java' % (out, pk), 'w').write(src)
os.makedirs(out + '/androidx/databinding', exist_ok=True)
open(out + '/androidx/databinding/DataBinderMapperImpl.java', 'w').write(open('src/main/java/androidx/databinding/DataBinderMapperImpl.java').read())
PY

# The third-party libraries the build uses (the AARs pom.xml copies, the jars app.xml names, less the test ones), one
# group:artifact:version a line, as an asset the licences screen (the oss-licenses stand-in) lists
mkdir -p "$T/aapt/assets"
python3 - > "$T/aapt/assets/third_party_licenses.txt" <<'PY'
import re
pom, app = open('pom.xml').read(), open('app.xml').read()
props = dict(re.findall(r'<([\w.]+)>([^<$]*)</\1>', re.search(r'<properties>(.*?)</properties>', pom, re.S).group(1)))
libs = set()
for d in re.findall(r'<artifactItem>(.*?)</artifactItem>', pom, re.S) + re.findall(r'<dependency>(.*?)</dependency>', app.split('</dependencyManagement>')[1].split('<build>')[0], re.S):
    f = dict(re.findall(r'<(groupId|artifactId|version|scope)>([^<]*)<', re.sub(r'<exclusions>.*?</exclusions>', '', d, flags=re.S)))
    if f.get('scope') not in ('test', 'provided', 'system') and not f['groupId'].startswith('androidx.test'):
        libs.add('%s:%s:%s' % (f['groupId'], f['artifactId'], re.sub(r'\$\{([\w.]+)\}', lambda m: props[m.group(1)], f['version'])))
print('\n'.join(sorted(libs)))
PY

# library res, converted once (the AARs don't change between builds)
if [ ! -f "$T/aapt/libres.done" ]; then
  rm -rf "$T/aapt/libres"; mkdir -p "$T/aapt"
  dirs=$(for r in "$T"/aars/*/res; do [ -n "$(ls "$r" 2>/dev/null)" ] && echo "$r"; done)
  python3 scripts/fixres.py "$T/aapt/libres" "" $dirs > /dev/null
  touch "$T/aapt/libres.done"
fi
SARGS="-S src/main/res $(for d in "$T"/aapt/libres/*; do echo -n "-S $d "; done)"
PK=$(for m in "$T"/aars/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done | sort -u | grep -v '^$' | paste -sd:)
rm -rf "$T/aapt/gen"; mkdir -p "$T/aapt/gen" "$T/generated-sources/r"
aapt package -f -m -M src/main/AndroidManifest.xml $SARGS -A src/main/assets -A "$T/aapt/assets" -I "$T/fw/android-all-14-robolectric-10818077.jar" \
  -J "$T/aapt/gen" -F "$T/aapt/resources.ap_" --auto-add-overlay --no-version-vectors --extra-packages "$PK" \
  > "$T/aapt/aapt.log" 2>&1 || { grep -v 'nothing matches overlay' "$T/aapt/aapt.log" | head -50; exit 1; }
# copy only changed R files, so javac recompiles them only when resources change
(cd "$T/aapt/gen" && find . -name R.java) | while read -r f; do
  cmp -s "$T/aapt/gen/$f" "$T/generated-sources/r/$f" || { mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$T/aapt/gen/$f" "$T/generated-sources/r/$f"; }
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=app.velronia.in.countrydelight
EOF
