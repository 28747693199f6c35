// Stand-in for OkHttp's thread factory under its R8 name (X2.a): a java.util.concurrent.ThreadFactory.
package X2

typealias a = java.util.concurrent.ThreadFactory
