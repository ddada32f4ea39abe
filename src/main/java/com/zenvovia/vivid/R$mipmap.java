/*
 * Seven image IDs in the 0x7f10 range for splash backgrounds, launcher icons and logos, loaded
 * through the resource system by ID.
 */
package com.zenvovia.vivid;

public final class R$mipmap {
  public static int bg_splash = 0x7f100000;

  public static int bg_splash_default = 0x7f100001;

  public static int ic_launcher = 0x7f100002;

  public static int ic_launcher_foreground = 0x7f100003;

  public static int ic_launcher_round = 0x7f100004;

  public static int logo_basic = 0x7f100005;

  public static int logo_notify = 0x7f100006;

  private R$mipmap() {}
}
