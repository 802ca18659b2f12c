/*
 * Holds one expert type record: audit fields, a type code, an openKfId and the experts grouped
 * under it.
 */
package com.bit.elevator.bean.expert

// 专家类型列表
data class ExpertTypeBean(val createAt:Long,val creatorId:String,val creatorName:String,
                          val expertSet:List<ExpertSet>,
                          val id:String,val modifierId:String,val modifierName:String,val openKfId:String,val type:Int,val updateTime:Long) {

    /**
     * A slim expert entry with just id, name and WeChat account.
     */
    data class ExpertSet(val expertId:String,val expertName:String,val wechatAccount:String)

}
