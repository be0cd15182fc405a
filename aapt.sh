#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aars, puts their classes
# in target/classes, and compiles the app's and the libraries' resources with Debian's aapt into
# the R classes (target/generated-sources/r) and target/app.ap_, which Robolectric loads.
set -e
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=
mkdir -p target/classes target/generated-sources/r
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then
        # This aapt reads ids only in the <item type="id"> form.
        if [ -f "$dir/res/values/values.xml" ]; then
            sed -i 's/<id name=/<item type="id" name=/g' "$dir/res/values/values.xml"
        fi
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "${packages#:}" \
    -A src/main/assets -J target/generated-sources/r -F target/app.ap_
