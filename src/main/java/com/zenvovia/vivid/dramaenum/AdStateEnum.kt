package com.zenvovia.vivid.dramaenum

/**
 * 广告状态
 */
enum class AdStateEnum {
    /** 广告展示次数受限 */
    DramaAdLimit,
    /** 广告控制的变量开关关闭 */
    DramaAdClose,

    /** 没有广告数据 */
    DramaAdNoCache,


    /** 程序发生异常 */
    DramaAdException,

    /** 在后台 / 其它广告播放中的忽略 */
    DramaAdBgOrPlaying,
    /** 广告播放成功 */
    DramaAdSuccessPlay,
}
