/* Stand-in for libnative-lib.so: each Constant method returns the setting named after it
   (system property first, then environment variable), or "" when unset. Decodes nothing. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
    if (value != NULL) return value;
    const char *from_env = getenv(name);
    return (*env)->NewStringUTF(env, from_env != NULL ? from_env : "");
}

#define SETTING(method) \
    JNIEXPORT jstring JNICALL Java_com_landera_true_1name_true_1theme_Constant_##method(JNIEnv *env, jclass cls) { \
        return setting(env, #method); \
    }

SETTING(geturlss)
SETTING(getAds)
SETTING(getAuth)
SETTING(getuserAgent)
SETTING(getversion)
SETTING(gettype)
