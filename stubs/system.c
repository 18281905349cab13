/* Stand-in for the device's system library: the natives of com.rallavex.system, for builds and tests off the device. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/statvfs.h>
#include <execinfo.h>
#define SYSLOG_NAMES
#include <syslog.h>
#define F(t, c, m, ...) t Java_com_rallavex_system_##c##_##m(JNIEnv *e, jclass k, ##__VA_ARGS__)

static char s[4096];

static char *cp(JNIEnv *e, jstring j, char *d)
{
	const char *c = (*e)->GetStringUTFChars(e, j, 0);
	snprintf(d, 4096, "%s", c);
	(*e)->ReleaseStringUTFChars(e, j, c);
	return d;
}

static int w = 1280, h = 720, fb, perf;

F(jint, Display, getScreenWidth) { return w; }
F(jint, Display, getScreenHeight) { return h; }
F(void, Display, updateResolution)
{
	char *v = getenv("SCREEN_SIZE");
	int a, b;
	if (v && sscanf(v, "%dx%d", &a, &b) == 2) w = a, h = b;
}
F(void, Display, enableFrameBuffer, jboolean on) { fb = on; }
F(void, Display, collectPerfData, jboolean on) { perf = on; }
F(void, Display, dumpPerfData, jstring f)
{
	FILE *o = fopen(cp(e, f, s), "w");
	if (o) fprintf(o, "%dx%d framebuffer %d perf %d\n", w, h, fb, perf), fclose(o);
}

static jint span(JNIEnv *e, jbyteArray a, jint n, jbyteArray t, size_t (*f)(const char *, const char *))
{
	jsize l = (*e)->GetArrayLength(e, a), m = (*e)->GetArrayLength(e, t);
	if (n > l) n = l;
	char b[n + 1], c[m + 1];
	(*e)->GetByteArrayRegion(e, a, 0, n, (jbyte *)b);
	(*e)->GetByteArrayRegion(e, t, 0, m, (jbyte *)c);
	b[n] = c[m] = 0;
	return f(b, c);
}
F(jint, StringUtils, strSpan, jbyteArray a, jint n, jbyteArray t) { return span(e, a, n, t, strspn); }
F(jint, StringUtils, strCSpan, jbyteArray a, jint n, jbyteArray t) { return span(e, a, n, t, strcspn); }

F(jint, SystemInformation, getFreeUserSpace)
{
	struct statvfs v;
	return statvfs(".", &v) ? -1 : (jint)(v.f_bavail * v.f_frsize >> 10);
}
F(void, SystemInformation, dumpThreadStackInfo)
{
	void *b[64];
	backtrace_symbols_fd(b, backtrace(b, 64), 2);
}

static int lv = LOG_INFO, sl = -1, cl = LOG_DEBUG;
static char fm[4096] = "<%d> %s\n", sm[4096], cm[4096];

F(jint, SystemLog, logLevel, jstring n)
{
	cp(e, n, s);
	for (CODE *c = prioritynames; c->c_name; c++)
		if (!strcmp(c->c_name, s)) return lv = c->c_val;
	return -1;
}
F(jint, SystemLog, format, jstring f) { cp(e, f, fm); return 0; }
F(jint, SystemLog, showFilter, jint l, jstring m) { cp(e, m, sm); return sl = l; }
F(jint, SystemLog, cullFilter, jint l, jstring m) { cp(e, m, cm); return cl = l; }
F(jint, SystemLog, sysLogMsg, jint l, jstring m)
{
	cp(e, m, s);
	return (l <= lv || (l <= sl && strstr(s, sm))) && !(l > cl && strstr(s, cm)) ? fprintf(stderr, fm, l, s) : 0;
}

/* A PUP file here is a file whose first line is "PUP <version>"; a disk argument is the path of the PUP file on that disk. */
static char *pup(JNIEnv *e, jstring d)
{
	FILE *f = fopen(cp(e, d, s), "r");
	char *v = f && fgets(s, 4096, f) && !strncmp(s, "PUP ", 4) ? strtok(s + 4, "\n") : 0;
	if (f) fclose(f);
	return v;
}
F(jint, swupdate, VerifyPupFile, jstring p) { return pup(e, p) ? 0 : -1; }
F(jstring, swupdate, GetPupSoftwareVersion, jstring d, jboolean v)
{
	char *r = pup(e, d);
	return r ? (*e)->NewStringUTF(e, r) : 0;
}
F(jint, swupdate, LaunchSoftupdate, jstring d, jboolean v, jboolean st)
{
	if (v && !pup(e, d)) return -1;
	if (st) fprintf(stderr, "update from %s started\n", cp(e, d, s));
	return 0;
}
/* Access keys are the device maker's: this stand-in accepts none. */
F(jint, swupdate, IsKeyRequired, jstring n, jstring c) { return 1; }
F(jint, swupdate, ValidateKey, jstring d, jstring n, jstring a, jstring c) { return -1; }
