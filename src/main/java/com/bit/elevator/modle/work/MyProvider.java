package com.bit.elevator.modle.work;

import androidx.core.content.FileProvider;

//重写provider继承fileprovider
public class MyProvider extends FileProvider {
}
