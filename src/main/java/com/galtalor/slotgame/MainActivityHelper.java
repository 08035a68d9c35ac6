package com.galtalor.slotgame;

class MainActivityHelper {
}
