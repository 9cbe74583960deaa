#!/bin/sh
# Resources under R.java's ids, then the test.
set -e
mvn -q test-compile
awk '/class/{t=$5}/ int /{printf "com.sellerex.books23782:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books23782/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
