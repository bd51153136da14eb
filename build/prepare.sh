#!/usr/bin/env bash
# Build step (generate-sources): puts each AAR's classes on the class path, compiles the resources
# with aapt into target/resources.apk and R, and copies the sources that are built (src/main/java
# and stubs/, less build/excluded-sources.txt) to target/filtered-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/filtered-src $T/aars $T/aar-res

# 0. AARs built against the old support library (android.support.*) rewritten to AndroidX, once
for name in arouter-api emojicon ucrop; do
  if [ ! -f $T/aar-files/$name.jetified ]; then
    java -cp "$T/jetifier/*" build/Jetify.java $T/aar-files/$name.aar && touch $T/aar-files/$name.jetified
    rm -rf $T/aars/$name
  fi
done

# 1. AAR classes.jar and libs/*.jar (test-only AARs onto the test class path)
extra=()
res=()
for a in $T/aar-files/*.aar; do
  name=$(basename "$a" .aar)
  d=$T/aars/$name/
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  case "$name" in monitor|espresso-idling-resource) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' >/dev/null
  done
  if [ -f "$d"AndroidManifest.xml ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    python3 build/lib_res.py "$d"res $T/aar-res/$name
    res+=(-S $T/aar-res/$name)
  fi
done

# 2. the sources that are built
rm -rf $T/filtered-src && mkdir -p $T/filtered-src
python3 build/filter_sources.py $T/filtered-src

# 3. resources: R for the app and every library package, and the resource apk Robolectric loads
mkdir -p src/main/res src/main/assets
# and the packages whose own R the code imports (the project's modules and the stand-ins' SDKs)
extra+=(com.zalnenia.playerkit com.zalnenia.library com.sobot.chat com.umeng com.zhihu.matisse com.chad.library
  com.hongri.multimedia com.mobile.auth cn.jiguang.sdk)
pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/filtered-src -F $T/resources.apk --extra-packages "$pkgs"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.zalnenia.client.phone
PROPS
