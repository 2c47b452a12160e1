package com.pelveno.core
