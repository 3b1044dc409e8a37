/*
 * Renders a field boundary as a red closed outline on a white 200 by 200 bitmap. drawRect parses
 * the coordinates, newLocation stretches their bounding box from getMax to fill the square, and
 * draw traces the points and rotates the result. The shared dataArray field carries points from
 * drawRect to draw, so draw sees only the latest drawRect call's points.
 */
package com.cyrania.wmobile.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.cyrania.wmobile.entity.FieldEntity;

import java.util.ArrayList;
import java.util.List;

public class DrawView {

    /**
     * Target span for scaled coordinates. It must match the bitmap size hard-coded in draw for the
     * outline to fill the image.
     */
    private Double screenWidth = 200.0;                     //屏幕宽度
    private List<AgLocation> dataArray;             //数据数组

    /**
     * 初始化画布
     *
     * @param data 不规则图形坐标
     */
    public Bitmap drawRect(List<FieldEntity.CoordinatesBean> data) {
        List<AgLocation> locations = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            FieldEntity.CoordinatesBean coordinate = data.get(i);

            double lat = Double.valueOf(coordinate.getLatitude());
            double lng = Double.valueOf(coordinate.getLongitude());
            // Longitude goes into the lat field and latitude into lng. newLocation keeps that
            // pairing, so draw puts latitude on the x axis and longitude on the y axis.
            locations.add(new AgLocation(lng, lat));
        }

        // 坐标转换
        dataArray = locations.isEmpty() ? locations : newLocation(locations);

        return draw();
    }

    //绘制不规则图形
    private Bitmap draw() {
        Bitmap bitmap =  Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888); //生成位图
        Canvas canvas = new Canvas(bitmap); //初始化画布绘制的图像到bitmap上
        canvas.drawColor(Color.WHITE);

        if (dataArray.size() > 0) {         //绘制头尾的连线
            Paint myPaint = new Paint();
            myPaint.setColor(Color.RED);
            myPaint.setAntiAlias(true);
            myPaint.setStyle(Paint.Style.STROKE); //设置空心
            myPaint.setStrokeWidth(2); //线宽
            Path path = new Path();
            int length = dataArray.size();
            // Starting at the last point makes the first segment join the last point to the first,
            // which closes the ring before path.close.
            AgLocation location = dataArray.get(length - 1);

            path.moveTo((float) location.lng, (float) location.lat);
            for (int i = 0; i < length; i++) {
                AgLocation location2 = dataArray.get(i);
                path.lineTo((float) location2.lng, (float) location2.lat);
            }

            path.close();
            canvas.drawPath(path, myPaint);
        }

        //创建一个Matrix
        Matrix m = new Matrix();
        //旋转这个盒子
        m.postRotate(-90);
        // The -90° rotation maps a pixel (x, y) to about (y, 200 - x), so longitude grows to the
        // right and latitude upward, as on a map.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight(), bitmap.getWidth(), m, true);//图片

        Paint paint = new Paint();
        Canvas canvas2 = new Canvas(rotated);
        canvas2.drawBitmap(bitmap, 0, 200, paint);
        return rotated;
    }

    //MARK: 数组坐标转换
    List<AgLocation> newLocation(List<AgLocation> location) {
        AgResult max = getMax(location);
        double maxX = max.maxLng;
        double minX = max.minLng;
        double maxY = max.maxLat;
        double minY = max.minLat;

        // Each axis is scaled to 0–screenWidth on its own, so the shape is stretched to a square:
        // spans of 0.002 and 0.001 give factors 100000 and 200000. A zero span, as with a single
        // point, makes the factor Infinity and the scaled values NaN.
        double diffX = maxX - minX;
        double diffY = maxY - minY;

        //缩放比率
        double sx = screenWidth / diffX;
        double sy = screenWidth / diffY;

        List<AgLocation> lastSource = new ArrayList<>();

        int length = location.size();
        for (int i = 0; i < length; i++) {
            AgLocation l = location.get(i);

            double y = (l.lat - minY) * sy;
            double x = (l.lng - minX) * sx;
            lastSource.add(new AgLocation(y, x));
        }
        return lastSource;
    }

    //min和max
    private AgResult getMax(List<AgLocation> array) {
        // Seeds all four bounds from the first element, so the list must be non-empty. The method
        // returns both the minima and the maxima.
        double minLat = array.get(0).lat;
        double minLng = array.get(0).lng;
        double maxLat = array.get(0).lat;
        double maxLng = array.get(0).lng;

        int count = array.size();
        for (int i = 1; i < count; i++) {
            AgLocation location = array.get(i);
            maxLat = maxLat < location.lat ? location.lat : maxLat;
            maxLng = maxLng < location.lng ? location.lng : maxLng;

            minLat = minLat > location.lat ? location.lat : minLat;
            minLng = minLng > location.lng ? location.lng : minLng;
        }
        return new AgResult(minLat, minLng, maxLat, maxLng);
    }

    private class AgLocation {
        public double lat;          //y
        public double lng;          //x

        public AgLocation(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    private class AgResult {
        public double minLat;          //y
        public double minLng;          //x
        public double maxLat;          //y
        public double maxLng;          //x

        public AgResult(double minLat, double minLng, double maxLat, double maxLng) {
            this.minLat = minLat;
            this.minLng = minLng;
            this.maxLat = maxLat;
            this.maxLng = maxLng;
        }
    }
}
