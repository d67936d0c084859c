/* Stand-in for the app's native library "yemendirectory": holds no key of the app's; makes its own AES key and IV from /dev/urandom on first use. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>

static char key_base64[25];
static char iv_text[17];
static int made;
static pthread_once_t once = PTHREAD_ONCE_INIT;

static int read_random(unsigned char *buffer, size_t length) {
    FILE *random = fopen("/dev/urandom", "rb");
    size_t count = 0;
    if (random != NULL) {
        count = fread(buffer, 1, length, random);
        fclose(random);
    }
    return count == length;
}

/* 16 random bytes as single-line Base64, and 16 random printable ASCII characters. */
static void make_key_material(void) {
    static const char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    unsigned char key[18] = {0};
    unsigned char iv[16];
    int i, out = 0;
    if (!read_random(key, 16) || !read_random(iv, 16))
        return;
    for (i = 0; i < 18; i += 3) {
        unsigned int triple = (key[i] << 16) | (key[i + 1] << 8) | key[i + 2];
        key_base64[out++] = alphabet[(triple >> 18) & 63];
        key_base64[out++] = alphabet[(triple >> 12) & 63];
        key_base64[out++] = alphabet[(triple >> 6) & 63];
        key_base64[out++] = alphabet[triple & 63];
    }
    /* 16 bytes make 22 characters and "==" */
    key_base64[22] = '=';
    key_base64[23] = '=';
    key_base64[24] = '\0';
    for (i = 0; i < 16; i++)
        iv_text[i] = (char) ('!' + iv[i] % 94);
    iv_text[16] = '\0';
    made = 1;
}

/*
 * Makes the key material once per process, and publishes it as the system properties
 * yemendirectory.key and yemendirectory.iv, where the stand-in server of the same JVM reads it.
 */
static int ensure_key_material(JNIEnv *env) {
    jclass system;
    jmethodID set_property;
    pthread_once(&once, make_key_material);
    if (!made) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                "yemendirectory: cannot read /dev/urandom");
        return 0;
    }
    system = (*env)->FindClass(env, "java/lang/System");
    set_property = (*env)->GetStaticMethodID(env, system, "setProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    (*env)->CallStaticObjectMethod(env, system, set_property,
            (*env)->NewStringUTF(env, "yemendirectory.key"), (*env)->NewStringUTF(env, key_base64));
    (*env)->CallStaticObjectMethod(env, system, set_property,
            (*env)->NewStringUTF(env, "yemendirectory.iv"), (*env)->NewStringUTF(env, iv_text));
    return !(*env)->ExceptionCheck(env);
}

JNIEXPORT jstring JNICALL Java_com_cyridex_yemendirectory_sync_FetchData_getKey(JNIEnv *env, jclass cls) {
    return ensure_key_material(env) ? (*env)->NewStringUTF(env, key_base64) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_cyridex_yemendirectory_sync_FetchData_getAlgo(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "AES");
}

JNIEXPORT jstring JNICALL Java_com_cyridex_yemendirectory_sync_FetchData_getIV(JNIEnv *env, jclass cls) {
    return ensure_key_material(env) ? (*env)->NewStringUTF(env, iv_text) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_cyridex_yemendirectory_sync_FetchData_getCipher(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "AES/CBC/PKCS5Padding");
}
