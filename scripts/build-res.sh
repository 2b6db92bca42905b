#!/usr/bin/env bash
# Links the app's resources with the AARs' resources through Debian's aapt (aapt1) and puts the AARs' classes on the
# class path. Run by Maven (generate-sources) after the AARs were copied to target/aar-files; see README.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt

unpack() { # $1 = aar file, $2 = class output dir
  local name; name=$(basename "$1" .aar)
  if [ ! -f "$T/aar/$name/.done" ]; then
    rm -rf "$T/aar/$name"; unzip -q -o "$1" -d "$T/aar/$name"
    if [ -d "$T/aar/$name/res" ]; then python3 scripts/res_tools.py sanitize "$T/aar/$name/res"; fi
    touch "$T/aar/$name/.done"
  fi
  if [ -f "$T/aar/$name/classes.jar" ]; then unzip -q -o "$T/aar/$name/classes.jar" -d "$2"; fi
  for j in "$T/aar/$name"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
}
for f in $T/aar-files/*.aar; do unpack "$f" $T/classes; done
for f in $T/aar-test-files/*.aar; do unpack "$f" $T/test-classes; done

# the app's res, staged: aapt1 knows no navigation resource type, so the graph goes to res/xml
rm -rf $T/res-staged $T/res-ids && cp -r src/main/res $T/res-staged
if [ -d $T/res-staged/navigation ]; then
  mkdir -p $T/res-staged/xml && mv $T/res-staged/navigation/*.xml $T/res-staged/xml/ && rmdir $T/res-staged/navigation
  grep -rl '@navigation/' $T/res-staged | xargs -r sed -i 's#@navigation/#@xml/#g' || true
fi

# library res: all but support-compat, whose attrs are androidx.core's again; packages for R (not the two shipped R)
resdirs=(); pkgs=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  case "$name" in support-compat-*|monitor-*|espresso-*) continue;; esac
  if [ -d "$d/res" ]; then resdirs+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(python3 scripts/res_tools.py package "$d/AndroidManifest.xml")
    case "$p" in androidx.cardview|androidx.navigation.common) ;; *) pkgs+=("$p");; esac
  fi
done
pkgs+=(android.support.compat)
python3 scripts/res_tools.py ids $T/res-ids $T/res-staged $T/aar/*/res

rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S $T/res-staged "${resdirs[@]}" -S $T/res-ids \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/aapt -F $T/resources.ap_
# attrs were pinned in type 0x01 (aapt1 allows no other); the shipped R classes have them in 0x04: swap the two types
python3 scripts/res_tools.py swap $T/resources.ap_ $T/generated-sources/aapt

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=sy.scfms
PROPS
