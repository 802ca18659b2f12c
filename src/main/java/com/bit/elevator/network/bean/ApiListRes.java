package com.bit.elevator.network.bean;

import java.util.List;

/**
 * 通用模型列表
 *
 * 用于接口响应中 list 类型的响应约定
 */
public class ApiListRes<T> extends ApiRes<List<T>> {
}
