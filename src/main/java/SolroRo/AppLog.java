/*
 * Static logging front end for android.util.Log that prefixes each message with the calling class,
 * method and line. The public logLevel, verbose by default, gates every call: a method writes only
 * when logLevel exceeds the level just below its own, so 0 silences everything. Error and warning
 * messages go to both tags, while info, debug and verbose go only to the primary tag.
 */
package SolroRo;

import android.util.Log;

public final class AppLog
{
	public static final int LOG_LEVEL_NONE = 0;
	public static final int LOG_LEVEL_ERROR = 1;
	public static final int LOG_LEVEL_WARN = 2;
	public static final int LOG_LEVEL_INFO = 3;
	public static final int LOG_LEVEL_DEBUG = 4;
	public static final int LOG_LEVEL_VERBOSE = 5;

	/**
	 * Public and mutable, so any code may change it at run time. For example, setting
	 * LOG_LEVEL_WARN (2) keeps e and w and drops i, d and v.
	 */
	public static int logLevel = LOG_LEVEL_VERBOSE;

   private static final String TAG = "QLog";
   private static final String SECONDARY_TAG = "RootBeer";

   private AppLog() // uninstantiable
   {
   }

   /**
    * Builds the prefix separately for each tag. Each getCallerInfo call is made directly from
    * here, which keeps the stack depth it relies on. A null o prints as null.
    */
   public static void e(final Object o) 
   {
       if(isErrorEnabled()) 
       {
           final StringBuilder sb = new StringBuilder();
           sb.append(getCallerInfo());
           sb.append(String.valueOf(o));
           Log.e(TAG, sb.toString());

           final StringBuilder sb2 = new StringBuilder();
           sb2.append(getCallerInfo());
           sb2.append(String.valueOf(o));
           Log.e(SECONDARY_TAG, sb2.toString());
       }
   }

   public static void e(final Object o, final Throwable t) 
   {
      if(isErrorEnabled()) 
      {
         final StringBuilder sb = new StringBuilder();
         sb.append(getCallerInfo());
         sb.append(String.valueOf(o));
         Log.e(TAG, sb.toString(), t);

         final StringBuilder sb2 = new StringBuilder();
         sb2.append(getCallerInfo());
         sb2.append(String.valueOf(o));
         Log.e(SECONDARY_TAG, sb2.toString(), t);
      }
   }

   /**
    * Prints to standard error through Throwable.printStackTrace, not through Log, and only when
    * error logging is on.
    */
   public static void printStackTrace(final Exception e) 
   {
      if(isErrorEnabled()) 
      {
         e.printStackTrace();
      }
   }

   public static void w(final Object o) 
   {
       if(isWarnEnabled()) 
       {
           final StringBuilder sb = new StringBuilder();
           sb.append(getCallerInfo());
           sb.append(String.valueOf(o));
           Log.w(TAG, sb.toString());

           final StringBuilder sb2 = new StringBuilder();
           sb2.append(getCallerInfo());
           sb2.append(String.valueOf(o));
           Log.w(SECONDARY_TAG, sb2.toString());
       }
   }

   public static void w(final Object o, final Throwable t) 
   {
       if(isWarnEnabled()) 
       {
           final StringBuilder sb = new StringBuilder();
           sb.append(getCallerInfo());
           sb.append(String.valueOf(o));
           Log.w(TAG, sb.toString(), t);

           final StringBuilder sb2 = new StringBuilder();
           sb2.append(getCallerInfo());
           sb2.append(String.valueOf(o));
           Log.w(SECONDARY_TAG, sb2.toString(), t);
       }
   }

   public static void i(final Object o) 
   {
      if(isInfoEnabled())
      {
         final StringBuilder sb = new StringBuilder();
         sb.append(getCallerInfo());
         sb.append(String.valueOf(o));
         Log.i(TAG, sb.toString());
      }
   }

   public static void d(final Object o) 
   {
       if(isDebugEnabled())
       {
           final StringBuilder sb = new StringBuilder();
           sb.append(getCallerInfo());
           sb.append(String.valueOf(o));
           Log.d(TAG, sb.toString());
       }
   }

   public static void v(final Object o) 
   {
      if(isVerboseEnabled())
      {
         final StringBuilder sb = new StringBuilder();
         sb.append(getCallerInfo());
         sb.append(String.valueOf(o));
         Log.v(TAG, sb.toString());
      }
   }

   // Element 2 of the stack trace is the code that called the public logging method
   private static String getCallerInfo()
   {
       final StackTraceElement[] stes = new Throwable().getStackTrace();

       final String methodName = stes[2].getMethodName();
       final String className = stes[2].getClassName();
       final int lineNumber = stes[2].getLineNumber();
       // Strips the package, so a.b.Foo gives Foo; a name without a dot is kept whole because
       // lastIndexOf returns -1.
       final String classNameNoPackage = className.substring(className.lastIndexOf('.') + 1);

       // Produces a prefix such as Foo: bar() [42] - ahead of the message.
       return classNameNoPackage + ": " + methodName + "() [" + lineNumber + "] - ";
   }

   public static boolean isVerboseEnabled()
   {
       // Each isXEnabled check compares against the next lower constant, so verbose needs logLevel
       // 5 or more.
       return logLevel > LOG_LEVEL_DEBUG;
   }

   public static boolean isErrorEnabled()
   {
       return logLevel > LOG_LEVEL_NONE;
   }

   public static boolean isWarnEnabled()
   {
       return logLevel > LOG_LEVEL_ERROR;
   }

   public static boolean isInfoEnabled()
   {
       return logLevel > LOG_LEVEL_WARN;
   }

   public static boolean isDebugEnabled()
   {
       return logLevel > LOG_LEVEL_INFO;
   }
}
