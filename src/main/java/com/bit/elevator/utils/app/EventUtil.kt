/*
 * Forwards calls to the default EventBus, so all callers share one bus for posting, sticky events
 * and subscribers. Register and unregister check isRegistered first, so repeated calls do nothing
 * instead of reaching EventBus, which rejects a second registration of the same subscriber.
 */
package com.bit.elevator.utils.app

import org.greenrobot.eventbus.EventBus

/**
 * EventBus 工具类
 */
object EventUtil {

    private val eventBus = EventBus.getDefault()

    // 发送信息
    @JvmStatic
    fun postEvent(event: Any) {
        eventBus.post(event)
    }

    // 获取最后一次发送的指定信息
    @JvmStatic
    fun <T> getStickyEvent(eventType: Class<T>): T? {
        return eventBus.getStickyEvent(eventType)
    }

    // 是否有订阅该类型事件的订阅者
    @JvmStatic
    fun hasStickyEvent(eventType: Class<*>): Boolean {
        // Reports whether any subscriber handles this type; it does not check for a stored sticky
        // event.
        return eventBus.hasSubscriberForEvent(eventType)
    }

    // 发送粘性事件
    @JvmStatic
    fun postSticky(event: Any) {
        eventBus.postSticky(event)
    }

    // 取消事件传递
    @JvmStatic
    fun cancelEventDelivery(event: Any) {
        eventBus.cancelEventDelivery(event)
    }

    // 注册订阅者
    @JvmStatic
    fun registerSubscriber(subscriber: Any) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber)
        }
    }

    // 移除所有粘性事件
    @JvmStatic
    fun removeAllStickyEvents() {
        eventBus.removeAllStickyEvents()
    }

    // 移除特定类型的粘性事件
    @JvmStatic
    fun <T> removeStickyEventOfType(eventType: Class<T>) {
        // EventBus keeps one sticky event per type, so this removes the latest one; when none is
        // stored, nothing happens.
        val stickyEvent = eventBus.getStickyEvent(eventType)
        stickyEvent?.let {
            eventBus.removeStickyEvent(it)
        }
    }

    // 注销订阅者
    @JvmStatic
    fun unregisterSubscriber(subscriber: Any) {
        // 已经注册了才移除
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }

}
