# Run by the build at generate-sources: unpacks the AndroidX AARs that Maven copied to target/aar,
# puts their classes on the class path (target/classes) and links the app's resources with theirs
# into R (target/r) and the resource apk that Robolectric reads (target/resources.ap_).
set -e
cd target
res=() pkgs=
for aar in aar/*.aar; do
  d=${aar%.aar}
  rm -rf $d && unzip -q $aar -d $d
  [ ! -f $d/classes.jar ] || unzip -q -o $d/classes.jar -d classes
  [ ! -d $d/res ] || res+=(-S $d/res)
  [ ! -s $d/R.txt ] || pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages ${pkgs#:}
