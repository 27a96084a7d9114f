#!/usr/bin/env bash
# Build-time files: R.java and the resource apk from Debian's aapt, the Robolectric test config that
# points at them, and the stub server's self-signed certificate for the hosts in stubs/hosts.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources/aapt"
mkdir -p "$gen" "$target/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"
# aapt refuses non-ASCII asset names (the category folders), so the assets are added here: stored
# uncompressed, as assets.openFd needs, and with file entries only, as aapt writes them.
python3 - "$target/resources.ap_" "$root/src/main" <<'PY'
import os, sys, zipfile
apk, main = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(apk, "a", zipfile.ZIP_STORED) as z:
    for folder, _, files in sorted(os.walk(os.path.join(main, "assets"))):
        for name in sorted(files):
            path = os.path.join(folder, name)
            z.write(path, os.path.relpath(path, main))
PY
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.melvoria.zx
PROPS
if [ ! -f "$target/stub-server.jks" ]; then
    san=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$root/stubs/hosts")
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub-server" \
        -ext "san=$san,ip:127.0.0.1" -keystore "$target/stub-server.jks" -storepass changeit -keypass changeit >/dev/null 2>&1
fi
# Robolectric needs androidx.test's monitor and idling-resource classes: Maven copies their AARs into
# target/aar, and the classes of each AAR's classes.jar go into the test classes.
mkdir -p "$target/test-classes"
for aar in "$target"/aar/*.aar; do
    (cd "$target/aar" && jar xf "$aar" classes.jar && cd "$target/test-classes" && jar xf "$target/aar/classes.jar" && rm -rf META-INF)
done
