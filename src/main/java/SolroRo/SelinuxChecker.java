/*
 * Reports whether the ro.build.selinux system property reads exactly 1, looking up
 * SystemProperties.get by reflection. Any exception there yields false. The private constructor
 * throws, so only the static check can be used.
 */
package SolroRo;

import java.lang.reflect.Method;

public final class SelinuxChecker {
  private SelinuxChecker() throws InstantiationException {
    throw new InstantiationException("This class is not for instantiation");
  }

  public static boolean isEnforcing() {
    boolean result = false;
    try {
      Class<?> clazz = Class.forName("android.os.SystemProperties");
      Method getter = clazz.getMethod("get", new Class[]{
          String.class
      });

      String param = "ro.build.selinux";

      if ("1".equals(getter.invoke(clazz, param))) {
        result = true;
      } else {
        result = false;
      }
    } catch (final Exception e) {
      result = false;
    }
    return result;

  }
}
