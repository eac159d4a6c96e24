// Stand-in for Play services measurement's interpreter runtime (see com/google/android/gms/internal/measurement/
// Interpreter.kt): Y is the evaluator its values are evaluated with.
package o7

class j_2(@JvmField val Y: com.google.android.gms.internal.measurement.t_2)
