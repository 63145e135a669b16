package com.brivarix.elevator_escape.android;

/**
 * Автоматически генерируемый файл. <b>НЕ МОДИФИЦИРУЙТЕ</b>.
 */
public final class Manifest {
  /**
   * Permission names here are prefixed with the application package name.
   */
  public static final class permission {
    /**
     * Разрешение, необходимое, чтобы получать сообщения из Google-Cloud-Messaging.
     */
    public static final String C2D_MESSAGE="com.brivarix.elevator_escape.android.permission.C2D_MESSAGE";
  }
}
