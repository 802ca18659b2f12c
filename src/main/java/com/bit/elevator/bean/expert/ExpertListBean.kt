package com.bit.elevator.bean.expert

// 专家列表bean
data class ExpertListBean(val createAt:Long,val creatorId:String,val creatorName:String,val expertTypeTags:List<ExpertTypeTag>,
                          val headImageUrl:String,val id:String,val info:String,val mobile:String,val modifierId:String,val modifierName:String,
                          val name:String,val types:List<Int>,//对应的标签类型
                          val updateTime:Long,val wechatAccount:String) {
    // 专家类型标签
    data class ExpertTypeTag(val id:Any,val tags:List<String>,val type:Int)
    // 专家tag
    data class ExpertTagBean(val tagName:String,val type: Int)

}
