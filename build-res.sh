#!/usr/bin/env bash
# Run by Maven. Fetches each AAR alone (their POMs name dependencies without the aar type), puts its
# classes on the class path, and links all resources with Debian's aapt into target/res.apk and R.
set -e
aars="
androidx.appcompat:appcompat:1.2.0 androidx.appcompat:appcompat-resources:1.2.0
androidx.fragment:fragment:1.3.6 androidx.activity:activity:1.2.4 androidx.core:core:1.3.0
androidx.recyclerview:recyclerview:1.1.0 com.google.android.material:material:1.2.1
nl.dionsegijn:konfetti:1.3.2 androidx.lifecycle:lifecycle-runtime:2.3.1
androidx.lifecycle:lifecycle-viewmodel:2.3.1 androidx.lifecycle:lifecycle-livedata-core:2.3.1
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.3.1
androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.savedstate:savedstate:1.1.0
androidx.arch.core:core-runtime:2.1.0 androidx.tracing:tracing:1.0.0
androidx.annotation:annotation-experimental:1.0.0 androidx.cardview:cardview:1.0.0
androidx.coordinatorlayout:coordinatorlayout:1.1.0 androidx.cursoradapter:cursoradapter:1.0.0
androidx.customview:customview:1.0.0 androidx.drawerlayout:drawerlayout:1.0.0
androidx.interpolator:interpolator:1.0.0 androidx.loader:loader:1.0.0
androidx.viewpager:viewpager:1.0.0 androidx.viewpager2:viewpager2:1.0.0
androidx.transition:transition:1.2.0 androidx.vectordrawable:vectordrawable:1.1.0
androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.versionedparcelable:versionedparcelable:1.1.0 androidx.test:monitor:1.8.0"
mkdir -p target/aar && cd target
res=() packages=()
for coordinate in $aars; do
    IFS=: read -r group artifact version <<< "$coordinate"
    path=${group//.//}/$artifact/$version/$artifact-$version.aar
    aar=~/.m2/repository/$path dir=aar/$artifact
    [ -f "$aar" ] || { curl -fsSL --create-dirs -o "$aar.part" "https://repo.maven.apache.org/maven2/$path" && mv "$aar.part" "$aar"; }
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    out=classes; [ "$artifact" = monitor ] && out=test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out -x 'META-INF/*'
    [ -d "$dir/res" ] || continue
    # aapt v1 does not read <id name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
rm -rf gen && mkdir gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    -J gen --extra-packages "$(IFS=:; echo "${packages[*]}")" -F res.apk
javac -nowarn -d classes $(find gen -name R.java)
