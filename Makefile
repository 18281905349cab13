J = $(dir $(realpath $(shell which javac)))..
test:
	javac -d target $(shell find src -name '*.java')
	gcc -shared -fPIC -I$J/include -I$J/include/linux -o target/libsystem.so stubs/system.c
	SCREEN_SIZE=800x600 java -ea -Djava.library.path=target -cp target com.rallavex.system.SystemTest
