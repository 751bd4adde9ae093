package com.unity3d.mediation.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

/**
 * Application Logger to take care of all custom logging levels
 */
public class ApplicationLogger {

  public static ApplicationLogger instance;
  public Logger logger;

  public ApplicationLogger() {
    logger = Logger.getLogger("com.unity3d.mediation.logger");
  }

  public static ApplicationLogger getInstance() {
      if (instance == null) {
          instance = new ApplicationLogger();
      }
      return instance;
  }

  /**
   * For logging fine level logging messages
   * @param message For logging the messages
   */
  public static void logFine(String message) {
    getInstance().logger.fine(message);
  }

  /**
   * For logging on the finer level of the logging system
   * @param message For logging the messages
   */
  public static void logFiner(String message) {
    getInstance().logger.finer(message);
  }

  /**
   * Logging info level logs
   * @param message For logging the messages
   */
  public static void logInfo(String message) {
    getInstance().logger.info(message);
  }

  /**
   * Logging warning level logs
   * @param message For logging the messages
   */
  public static void logWarning(String message) {
    getInstance().logger.warning(message);
  }

  /**
   * Logging severe level logs
   * @param message For logging the messages
   */
  public static void logSevere(String message, Throwable throwable) {
    if (message == null) {
      message = "";
    }

    if (throwable != null) {
      StringWriter errors = new StringWriter();
      PrintWriter printWriter = new PrintWriter(errors);
      throwable.printStackTrace(printWriter);
      printWriter.flush();
      message += errors.toString();
    }

    getInstance().logger.severe(message);
  }
}
